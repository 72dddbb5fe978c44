package app.toast;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Base of the app's activities: the toast counter the toast hiders check, the screen-view
 * analytics and the screen setup.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The $stable marker the Compose compiler gives every class; no logic depends on it. */
    public static final int classState = 0;

    /**
     * Goes up by one for every toast shown. A hider only hides its toast when the count is still
     * the one it saw, so a newer toast keeps the view.
     */
    public int toastCount;

    /**
     * Logs a screen view under screenName, with the title of the content shown (item_name) when
     * there is one; later events carry the screen_name until the next screen sets its own.
     */
    public void setupTitle(String screenName, String title) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Bundle defaults = new Bundle();
        defaults.putString("screen_name", screenName);
        analytics.setDefaultEventParameters(defaults);
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        if (title != null && !title.isEmpty()) {
            params.putString("item_name", title);
        }
        analytics.logEvent("screen_view", params);
    }

    /** Shows the activity full screen: the status and navigation bars are hidden. */
    public void setupScreen() {
        Window window = getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }
}
