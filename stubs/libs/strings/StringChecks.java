// Stand-in under the renamed name that the decompiled code uses for kotlin.text.StringsKt (isBlank).
package strings;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
