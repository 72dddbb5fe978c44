/*
 * Wraps a fragment in a no-argument Kotlin function returning it, so view-model lookup fetches the
 * owner only when needed.
 */
package profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment owner;

    @Override
    public Fragment invoke() {
        return owner;
    }

    public OwnerProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
