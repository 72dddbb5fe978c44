/*
 * Receives analytics connector messages, logs each at verbose level, and forwards named events to
 * one of two listeners chosen by the origin parameter inside the event's params bundle.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import connector.AnalyticsConnector;
import events.AnalyticsEventListener;

public class AnalyticsMessageListener implements AnalyticsConnector.Listener {
    public AnalyticsEventListener crashlyticsListener;
    public AnalyticsEventListener fallbackListener;

    @Override
    public void onMessageReceived(int priority, Bundle extras) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(priority), extras);
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Messages without a name are dropped; extras itself must be non-null or this call throws.
        String eventName = extras.getString("name");
        if (eventName != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            String origin = params.getString("_o");
            // Example: params with _o set to clx go to crashlyticsListener; absent params (treated
            // as an empty bundle) or any other origin go to fallbackListener, and a null target
            // drops the event.
            boolean isCrashlyticsParams = "clx".equals(origin);
            AnalyticsEventListener currentListener = isCrashlyticsParams ? this.crashlyticsListener : this.fallbackListener;
            if (currentListener != null) {
                currentListener.onEvent(eventName, params);
            }
        }
    }
}
