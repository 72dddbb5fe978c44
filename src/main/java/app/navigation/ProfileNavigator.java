package app.navigation;

import callbacks.NavigationCallback;

/**
 * The main screen as the account screen sees it: MainActivity publishes itself as f_2.l, and
 * ProfileFragment hands it to the user-info tab as its NavigationCallback. The main screen's log-out
 * action is its onRetry (MainViewModel.logout, then the open dialogs of the visible screens are
 * dismissed).
 */
public interface ProfileNavigator extends NavigationCallback {
    void onRetry();

    @Override
    default void logout() {
        onRetry();
    }
}
