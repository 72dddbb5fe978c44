// Stand-in under the renamed name that the decompiled code uses for two library classes at once:
// kotlin.ResultKt (throwOnFailure) and logcat.AndroidLogcatLogger (ctor(minPriority), log).
package bg;

import logcat.AndroidLogcatLogger;
import logcat.LogPriority;
import logcat.LogcatLogger;

public final class LogMessage implements LogcatLogger {
    private final AndroidLogcatLogger logger;

    public LogMessage(LogPriority minPriority) {
        this.logger = new AndroidLogcatLogger(minPriority);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    @Override
    public boolean isLoggable(LogPriority priority) {
        return logger.isLoggable(priority);
    }

    @Override
    public void log(LogPriority priority, String tag, String message) {
        logger.log(priority, tag, message);
    }

    @Override
    public String toString() {
        return logger.toString();
    }
}
