// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.internal.Intrinsics
// (concat = stringPlus).
package util;

import kotlin.jvm.internal.Intrinsics;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
