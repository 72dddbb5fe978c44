// Stand-in under the renamed name that the decompiled code uses for kotlin.ResultKt (throwOnFailure).
package app.log;

public final class LogMessage {
    private LogMessage() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
