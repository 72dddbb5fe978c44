// Stand-in under the name the decompiled code uses for com.google.firebase.FirebaseApp (Firebase is not
// served): the default app, which only holds the application context. Like FirebaseApp it is set up
// before Application.onCreate by a ContentProvider, com.google.firebase.provider.FirebaseInitProvider;
// where no provider ran first (a host that starts no providers), it takes the process's application.
package firebase;

import android.content.Context;

public final class DefaultApp {
    private static final Object LOCK = new Object();
    private static DefaultApp instance;

    public final Context context;

    private DefaultApp(Context context) {
        this.context = context;
    }

    /** Creates the default app for this process once; later calls return the same app. */
    public static DefaultApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                Context applicationContext = context.getApplicationContext();
                instance = new DefaultApp(applicationContext != null ? applicationContext : context);
            }
            return instance;
        }
    }

    public static DefaultApp getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                Context application = android.app.ActivityThread.currentApplication();
                if (application == null) {
                    throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                            + "Make sure to call FirebaseApp.initializeApp(Context) first.");
                }
                instance = new DefaultApp(application);
            }
            return instance;
        }
    }

    /** FirebaseApp throws once the app is deleted; this app is never deleted. */
    public void ensureActive() {
    }
}
