// Stand-in under the renamed name that the decompiled code uses for androidx.lifecycle.LifecycleOwnerKt
// (g = getLifecycleScope).
package androidx.activity;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class p_2 {
    private p_2() {
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
