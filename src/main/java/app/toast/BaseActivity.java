package app.toast;

import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Base of the app's activities: the toast counter the toast hiders check, and the screen setup.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The $stable marker the Compose compiler gives every class; no logic depends on it. */
    public static final int classState = 0;

    /**
     * Goes up by one for every toast shown. A hider only hides its toast when the count is still
     * the one it saw, so a newer toast keeps the view.
     */
    public int toastCount;

    /** Shows the activity full screen: the status and navigation bars are hidden. */
    public void setupScreen() {
        Window window = getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }
}
