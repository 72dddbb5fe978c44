package listeners;

/**
 * Told by the navigation menu when focus leaves it, so the current screen takes focus back.
 */
public interface NavActionListener {
    void onNavigationStateChanged();
}
