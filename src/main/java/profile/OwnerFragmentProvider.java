/*
 * Supplies the owning Fragment on demand. invoke returns the fragment captured at construction, so
 * ProfileFragment can name itself as ViewModel store owner.
 */
package profile;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    @Override
    public Object invoke() {
        return this.$this_viewModels;
    }

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }
}
