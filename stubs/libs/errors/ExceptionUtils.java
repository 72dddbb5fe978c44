// Stand-in under the renamed name that the decompiled code uses for kotlin.ExceptionsKt (addSuppressed).
package errors;

import kotlin.ExceptionsKt;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void addSuppressed(Throwable target, Throwable exception) {
        ExceptionsKt.addSuppressed(target, exception);
    }
}
