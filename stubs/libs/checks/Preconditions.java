// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.internal.Intrinsics
// (check = checkNotNullParameter).
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static void check(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
