package app.home.seeall;

import app.callback.DialogCallback;
import app.callback.RequireLoginListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * For dialogs whose login button is the second one. Only onSecondButtonClick acts: it requests
 * login and sets loginRequested. It throws if the fragment's loginCallback is unset.
 */
public final class LoginCallback implements DialogCallback {
    public final ChildThumbVerticalFragment owner;

    @Override
    public void onSecondButtonClick() {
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
    public void onFirstButtonClick() {
    }

    @Override
    public void onDismiss() {
    }
}
