// Stand-in under the renamed name that the decompiled code uses for kotlin.LazyKt (e = lazy(initializer)).
package lazyinit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> Lazy<T> e(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
