/*
 * Dialog callback for the login prompt that reacts only to the negative button, which asks the
 * parent fragment to start login and then marks the fragment as loading.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import callback.DialogCallback;
import callbacks.RequireLoginListener;

public final class LoginRequiredListener implements DialogCallback {
    public final HomeContentFragment parentFragment;

    @Override
    public void onPositiveClick() {
    }

    @Override
    public void onDismiss() {
    }

    public LoginRequiredListener(HomeContentFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public void onNegativeClick() {
        RequireLoginListener iRequireLogin = this.parentFragment.requireLoginListener;
        if (iRequireLogin != null) {
            iRequireLogin.requestLogin();
            this.parentFragment.isLoading = true;
            return;
        }
        // A null requireLoginListener is reported as an uninitialized lateinit property and throws
        // here; the throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("iRequireLogin");
        throw null;
    }
}
