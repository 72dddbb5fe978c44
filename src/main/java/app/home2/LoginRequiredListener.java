package app.home2;

import kotlin.jvm.internal.Intrinsics;
import dialogs.DialogCallback;
import dialogs.RequireLoginListener;

/**
 * Cancel and dismiss do nothing. Only confirm acts.
 */
public final class LoginRequiredListener implements DialogCallback {
    public final HomeContentFragment parentFragment;

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }

    public LoginRequiredListener(HomeContentFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public void onConfirm() {
        RequireLoginListener iRequireLogin = this.parentFragment.presenter;
        if (iRequireLogin != null) {
            iRequireLogin.requestLogin();
            this.parentFragment.isLoading = true;
            return;
        }
        Intrinsics.throwUninitialized("iRequireLogin");
        throw null;
    }
}
