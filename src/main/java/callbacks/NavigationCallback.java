package callbacks;

/**
 * What the account screen's user-info tab asks of the main screen when the user confirms logging
 * out (UserInfoLogoutCallback).
 */
public interface NavigationCallback {
    /** Ends the session: the server logout, the stored session cleared, the screens reset. */
    void logout();
}
