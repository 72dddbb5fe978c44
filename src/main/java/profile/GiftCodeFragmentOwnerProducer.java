package profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment that owns the gift code view model.
 */
public final class GiftCodeFragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    /**
     * Returns this same fragment on every call; it is the owner whose store holds the gift code
     * view model.
     */
    public GiftCodeFragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
