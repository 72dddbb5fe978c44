// Stand-in for androidx.fragment.app.FragmentViewModelLazyKt under the renamed name the decompiled
// code uses (a = createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer)).
package androidx.fragment.app;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class p0_2 {
    private p0_2() {
    }

    public static Lazy a(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        // The four-argument overload is hidden from Java; this is what it does: the fragment's own creation extras.
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }
}
