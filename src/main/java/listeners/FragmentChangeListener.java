package listeners;

import app.navigation.NavDestination;

/**
 * Told by the navigation menu which tab to show.
 */
public interface FragmentChangeListener {
    void changeFragment(NavDestination navDestination);
}
