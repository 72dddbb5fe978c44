// Stand-in under the renamed name that the decompiled code uses for kotlin.LazyKt (e = lazy(initializer)).
package d4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class d_2 {
    private d_2() {
    }

    public static <T> Lazy<T> e(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
