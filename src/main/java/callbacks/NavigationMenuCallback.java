package callbacks;

/**
 * The main screen's side navigation menu, as the content fragments see it (MainActivity implements
 * it): opening or closing the menu, and opening a block's "see all" screen.
 */
public interface NavigationMenuCallback {
    boolean isNavigationOpen();

    /** Opens the menu (it takes the focus) or closes it (the content keeps the focus). */
    void setNavigationOpen(boolean isOpen);

    /**
     * Opens the screen of one block: its name and id, the kind of screen (type), and for a banner
     * the item id and image url (empty otherwise).
     */
    void openBlockFragment(String blockName, String blockId, int type, String id, String url);

    // The content screens' key listeners ask for the same thing under these names.

    default void setSidebarVisible(boolean visible) {
        setNavigationOpen(visible);
    }

    default void setNavigationVisible(boolean visible) {
        setNavigationOpen(visible);
    }

    default void setMenuVisible(boolean visible) {
        setNavigationOpen(visible);
    }

    default void setNavigationEnabled(boolean enabled) {
        setNavigationOpen(enabled);
    }

    default void toggleNavigationMenu(boolean open) {
        setNavigationOpen(open);
    }

    default void requestNavigationMenu(boolean open) {
        setNavigationOpen(open);
    }

    default void setMenuFocused(boolean focused) {
        setNavigationOpen(focused);
    }

    default void setNavigationFocus(boolean focused) {
        setNavigationOpen(focused);
    }

    default void requestMenuFocus(boolean focused) {
        setNavigationOpen(focused);
    }

    /** The focus reached the left edge of a list: the menu opens. */
    default void onEdgeReached(boolean open) {
        setNavigationOpen(open);
    }
}
