package callbacks;

/**
 * What the account screens ask of the main screen: logging out (the user info tab's logout button)
 * and the two dialog actions that need nothing from it.
 */
public interface ActivityNavigator {
    void logout();

    void onSkip();

    void onCloseClick();
}
