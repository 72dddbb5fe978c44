package tracking;

import android.util.Log;

import logging.TreeLog;

/** The app's own log tree: writes each message to logcat under its tag (or "App" without one). */
public class AppLogTree extends TreeLog.LogTree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        String safeTag = tag == null ? "App" : tag;
        String text = t == null ? message : message + '\n' + Log.getStackTraceString(t);
        Log.println(priority, safeTag, text);
    }
}
