/*
 * Supplies a ViewModelStore by calling the owner producer on every invoke, casting its result to
 * ViewModelStoreOwner and returning that owner's store; the fragment passes a
 * FragmentOwnerProvider, so the store is the fragment's own.
 */
package app.home.seeall;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 callback) {
        super(0);
        this.ownerProducer = callback;
    }
}
