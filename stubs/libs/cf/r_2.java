// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.internal.Reflection
// (a = getOrCreateKotlinClass).
package cf;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class r_2 {
    private r_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
