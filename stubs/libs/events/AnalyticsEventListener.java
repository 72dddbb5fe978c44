// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver (Firebase is not served): receives an
// analytics event by name with its parameters.
package events;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String name, Bundle params);
}
