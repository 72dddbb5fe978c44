// Stand-in under the renamed name that the decompiled code uses for kotlin.text.StringsKt
// (R = replace$default, V = startsWith$default; the $default forms are synthetic, so the defaults
// are applied here: mask bit 4 / bit 2 = ignoreCase false).
package kf;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    public static String R(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean V(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
