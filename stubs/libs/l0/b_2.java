// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.internal.Intrinsics
// (d = areEqual, f = checkNotNull, h = checkNotNullExpressionValue, i = checkNotNullParameter,
// r = throwUninitializedPropertyAccessException).
package l0;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void r(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
