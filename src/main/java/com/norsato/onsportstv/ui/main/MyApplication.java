/*
 * Application start-up: onCreate publishes the application context in a static field, installs a
 * logcat logger when the build is debuggable and no earlier install is recorded, then fetches the
 * Firebase Analytics instance. The getter depends on onCreate having run, since the field stays
 * null until then.
 */
package com.norsato.onsportstv.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;

import analytics.AnalyticsInstance;

import bg.LogMessage;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.ktx.Firebase;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.injection.HiltApplicationBase;

import kotlin.jvm.internal.Intrinsics;

import logcat.LogPriority;
import logcat.LogcatLogger;
import vf.Logger2;
import vf.Logger2.LoggerState;

public final class MyApplication extends HiltApplicationBase {

    /**
     * Holds the application context, not an activity, so it lives as long as the process; it is
     * null until onCreate runs.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        appContext = applicationContext;
        LogPriority level = LogPriority.VERBOSE;
        int loggerFlags = Logger2.flags;
        LoggerState state = LoggerState.INSTANCE;
        // A non-null stack here marks an earlier install, so the whole install block is skipped.
        Throwable previous = LoggerState.installationStack;
        // install the logcat logger only once, and only on debuggable builds
        if (previous == null && (getApplicationInfo().flags & 2) != 0) {
            LogMessage logger = new LogMessage(level);
            // The check is repeated under the lock because another thread may have installed a
            // logger between the unlocked read and here; in that case the earlier install's stack
            // trace is logged at ERROR level, and the new logger is still installed.
            synchronized (state) {
                if (LoggerState.installationStack != null) {
                    LogPriority logLevel = LogPriority.ERROR;
                    String loggerName = String.valueOf(logger);
                    Throwable th = LoggerState.installationStack;
                    Intrinsics.checkNotNull(th);
                    StringWriter stringWriter = new StringWriter(256);
                    PrintWriter printWriter = new PrintWriter(stringWriter, false);
                    th.printStackTrace(printWriter);
                    printWriter.flush();
                    String trace = stringWriter.toString();
                    Intrinsics.checkNotNullExpressionValue(trace, "stringWriter.toString()");
                    logger.log(logLevel, "LogcatLogger",
                            "Installing " + loggerName + " even though a logger was previously installed here: " + trace);
                }
                // The exception is never thrown; it only captures the current stack so a later
                // second install can report where this one happened.
                LoggerState.installationStack = new RuntimeException("Previous logger installed here");
                LogcatLogger.Companion.install(logger);
            }
        }
        firebaseAnalytics = AnalyticsInstance.getAnalytics(Firebase.INSTANCE);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigned the field;
     * the trailing throw null is never reached.
     */
    public final FirebaseAnalytics getFirebaseAnalytics() {
        FirebaseAnalytics firebase = this.firebaseAnalytics;
        if (firebase != null) {
            return firebase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }

}
