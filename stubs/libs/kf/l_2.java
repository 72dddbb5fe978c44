// Stand-in under the renamed name that the decompiled code uses for kotlin.text.StringsKt
// (Y = contains$default, i0 = lastIndexOf$default; the $default forms are synthetic, so the defaults
// are applied here: startIndex = lastIndex, ignoreCase = false).
package kf;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static boolean Y(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static int i0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.lastIndexOf(text, string, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex,
                (mask & 4) == 0 && ignoreCase);
    }
}
