// Stand-in under the renamed name that the decompiled code uses for logcat.LogcatLogger and the
// state of its Companion (installationStack = where the logger was last installed).
package vf;

public final class Logger2 {
    public static int flags;

    private Logger2() {
    }

    public static final class LoggerState {
        public static final LoggerState INSTANCE = new LoggerState();
        public static volatile Throwable installationStack;

        private LoggerState() {
        }
    }
}
