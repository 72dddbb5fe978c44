/*
 * A zero-argument function that returns the fragment it was built with; HomeContentFragment2
 * passes it to ViewModelStoreProvider as the owner source.
 */
package app.home2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;

    public ViewModelOwnerProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
