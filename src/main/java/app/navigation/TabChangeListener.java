package app.navigation;

/**
 * Told by a tab row (DeviceTabAdapter, through KeyNavListener) that left / right moved the
 * selection to the tab at this position.
 */
public interface TabChangeListener {
    void onTabSelected(int position);
}
