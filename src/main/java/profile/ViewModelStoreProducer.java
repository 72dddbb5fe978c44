/*
 * Turns an owner-producing function into one that returns that owner's ViewModelStore, looked up
 * each time it is invoked.
 */
package profile;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<?> ownerProducer;

    @Override
    public ViewModelStore invoke() {
        // The cast throws ClassCastException if the producer returns something other than a
        // ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProducer(Function0<?> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
