// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.internal.Reflection
// (a = getOrCreateKotlinClass).
package jvminternal;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
