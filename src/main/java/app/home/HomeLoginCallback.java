/*
 * Dialog callback that, on the negative button, hands login to the host fragment's
 * RequireLoginListener and sets the host's isLoading flag. The positive button and dismissal do
 * nothing.
 */
package app.home;

import callback.DialogCallback;
import callbacks.RequireLoginListener;
import kotlin.jvm.internal.Intrinsics;

/** Passes the login request on to the fragment's login listener. */
public final class HomeLoginCallback implements DialogCallback {
    public final HomeContentFragment host;

    @Override
    public void onNegativeClick() {
        RequireLoginListener requireLogin = host.requireLoginListener;
        // Throws instead of calling when the host's listener was never assigned.
        if (requireLogin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRequireLogin");
            throw null;
        }
        requireLogin.onLoginRequired();
        host.isLoading = true;
    }

    public HomeLoginCallback(HomeContentFragment host) {
        this.host = host;
    }

    @Override
    public void onPositiveClick() { }

    @Override
    public void onDismiss() { }
}
