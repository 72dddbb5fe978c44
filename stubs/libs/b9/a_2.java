// Stand-in under the renamed name that the decompiled code uses for
// com.google.firebase.analytics.ktx.AnalyticsKt (a = getAnalytics: Firebase.analytics).
package b9;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

import firebase.DefaultApp;

public final class a_2 {
    private a_2() {
    }

    public static FirebaseAnalytics a(Firebase firebase) {
        DefaultApp app = DefaultApp.getInstance();
        app.ensureActive();
        return FirebaseAnalytics.getInstance(app.context);
    }
}
