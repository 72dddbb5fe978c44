package app.toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: the toast counter the toast hiders check, child fragment
 * replacement, and the view cache hook that is emptied with the view.
 */
public abstract class BaseFragment extends Fragment {
    /** The $stable marker the Compose compiler gives every class; no logic depends on it. */
    public static final int classState = 0;

    /**
     * Goes up by one for every toast shown. A hider only hides its toast when the count is still
     * the one it saw, so a newer toast keeps the view.
     */
    public int toastCount;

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
