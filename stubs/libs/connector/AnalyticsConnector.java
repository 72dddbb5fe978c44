// Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector (Firebase is not served), with
// only its listener (Listener = AnalyticsConnectorListener, onMessageReceived = onMessageTriggered), which
// app/analytics/AnalyticsMessageListener implements.
package connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    interface Listener {
        void onMessageReceived(int id, Bundle extras);
    }
}
