// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.internal.Intrinsics
// (d = areEqual, h = checkNotNullExpressionValue, i = checkNotNullParameter,
// r = throwUninitializedPropertyAccessException).
package intrinsics;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean d(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void h(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void r(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
