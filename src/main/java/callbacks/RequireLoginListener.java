package callbacks;

/**
 * Asks the host screen to open the login screen, e.g. when protected content is chosen without a
 * stored token (MainActivity implements it).
 */
public interface RequireLoginListener {
    void openLogin();

    // The content screens ask for the same thing under these names.

    default void requireLogin() {
        openLogin();
    }

    default void onRequireLogin() {
        openLogin();
    }

    default void onLoginRequired() {
        openLogin();
    }

    default void requestLogin() {
        openLogin();
    }

    default void showLoginRequired() {
        openLogin();
    }
}
