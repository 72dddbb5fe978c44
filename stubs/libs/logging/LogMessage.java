// Stand-in under the renamed name that the decompiled code uses for kotlin.ResultKt
// (checkFailure = throwOnFailure) and kotlin.text.StringsKt (sanitize = capitalize).
package logging;

import kotlin.text.StringsKt;

public final class LogMessage {
    private LogMessage() {
    }

    public static void checkFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("deprecation")
    public static String sanitize(String text) {
        return StringsKt.capitalize(text);
    }
}
