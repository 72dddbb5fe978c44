package app.navigation;

/**
 * A screen with a row of tabs above one content area (ProfileFragment): selecting a tab shows its
 * content.
 */
public interface TabListener extends TabChangeListener {
    /** Shows the content of the tab at index i in the content area. */
    void showTab(int i);

    @Override
    default void onTabSelected(int position) {
        showTab(position);
    }
}
