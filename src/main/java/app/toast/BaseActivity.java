package app.toast;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsato.onsportstv.R;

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

    /**
     * Every screen builds its own fragments and hands them their data and callbacks through their
     * constructors, which the system can't rebuild from saved state: a screen the system recreates
     * starts afresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    /** The request code a screen answers to; screens that are started for a result override it. */
    public int getRequestCode() {
        return 0;
    }

    /** Shows the activity full screen: the status and navigation bars are hidden. */
    public void setupScreen() {
        Window window = getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    /**
     * Shows message in the toast view (the snack_mess views of the layouts) for five seconds: it
     * slides in with the app-colour bar and its dialog_text; a view that only has dialog_text_red
     * shows it there with the red bar. A newer toast keeps the view (toastCount).
     */
    public void showSnackbar(View view, String message) {
        showToast(view, message, view.findViewById(R.id.dialog_text) == null);
    }

    /** The same toast as showSnackbar. */
    public void showSnackMessage(View view, String message) {
        showSnackbar(view, message);
    }

    /** The same toast as showSnackbar. */
    public void showSnack(View view, String message) {
        showSnackbar(view, message);
    }

    /** The toast with the red bar and dialog_text_red, for a warning. */
    public void showSnackWarning(View view, String message) {
        showToast(view, message, view.findViewById(R.id.dialog_text_red) != null);
    }

    private void showToast(View view, String message, boolean red) {
        toastCount++;
        view.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.slide_in_right));
        TextView text = view.findViewById(red ? R.id.dialog_text_red : R.id.dialog_text);
        TextView other = view.findViewById(red ? R.id.dialog_text : R.id.dialog_text_red);
        text.setVisibility(View.VISIBLE);
        text.setText(message);
        if (other != null) {
            other.setVisibility(View.GONE);
        }
        View bar = view.findViewById(R.id.vColor);
        if (bar != null) {
            bar.setBackgroundResource(red ? R.color.red_noti : R.color.bg_primary_gradient);
        }
        a0.e_2.n(mf.y0.a, rf.m_2.a, 0, new BaseActivityToastHider(this, view), 2, null);
    }
}
