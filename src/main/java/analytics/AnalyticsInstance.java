/*
 * Lazily builds one shared FirebaseAnalytics from the default app's context, using double-checked
 * locking so concurrent first callers create it only once.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.ktx.Firebase;

import firebase.DefaultApp;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsInstance {
    public static final Object LOCK = new Object();
    public static volatile FirebaseAnalytics instance;

    public static final FirebaseAnalytics getAnalytics(Firebase context) {
        if (instance == null) {
            synchronized (LOCK) {
                // Rechecked under LOCK because another thread may have set instance while this one
                // waited; volatile makes that write visible to the unlocked check above.
                if (instance == null) {
                    DefaultApp app = DefaultApp.getInstance();
                    app.ensureActive();
                    instance = FirebaseAnalytics.getInstance(app.context);
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = instance;
        Intrinsics.checkNotNull(firebaseAnalytics);
        return firebaseAnalytics;
    }
}
