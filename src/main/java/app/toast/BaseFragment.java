package app.toast;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Base of the app's fragments: the toast counter the toast hiders check, the screen-view
 * analytics, fragment replacement, and the view cache hook that is emptied with the view.
 */
public abstract class BaseFragment extends Fragment {
    /** The $stable marker the Compose compiler gives every class; no logic depends on it. */
    public static final int classState = 0;

    /**
     * Goes up by one for every toast shown. A hider only hides its toast when the count is still
     * the one it saw, so a newer toast keeps the view.
     */
    public int toastCount;

    /**
     * Logs a screen view under screenName; later events carry it as their screen_name until the
     * next screen sets its own.
     */
    public void setTitle(String screenName) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(requireContext());
        Bundle defaults = new Bundle();
        defaults.putString("screen_name", screenName);
        analytics.setDefaultEventParameters(defaults);
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        analytics.logEvent("screen_view", params);
    }

    /** Shows fragment in the container with the given id, in place of what it held. */
    public void replaceFragment(int containerId, Fragment fragment) {
        requireActivity().getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /** Subclasses that cache views by id empty their cache here. */
    public void clearFindViewByIdCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }
}
