// Stand-in under the renamed name that the decompiled code uses for kotlin.text.StringsKt (trim).
package text;

import kotlin.text.StringsKt;

public final class TextUtils {
    private TextUtils() {
    }

    public static String trim(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
