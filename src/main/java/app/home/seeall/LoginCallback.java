package app.home.seeall;

import callback.DialogCallback;
import callbacks.RequireLoginListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * For dialogs whose login button is the second one. Only onNegativeClick acts: it requests
 * login and sets loginRequested. It throws if the fragment's loginCallback is unset.
 */
public final class LoginCallback implements DialogCallback {
    public final ChildThumbVerticalFragment owner;

    @Override
    public void onNegativeClick() {
        RequireLoginListener requireLoginListener = this.owner.loginCallback;
        if (requireLoginListener != null) {
            requireLoginListener.requireLogin();
            this.owner.loginRequested = true;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iRequireLogin");
        throw null;
    }

    public LoginCallback(ChildThumbVerticalFragment childThumbVerticalFragment) {
        this.owner = childThumbVerticalFragment;
    }

    @Override
    public void onPositiveClick() {
    }

    @Override
    public void onDismiss() {
    }
}
