/*
 * Dispatches a click to one of four owners chosen by kind: 0 runs the register dialog's negative
 * action, 1 requests a login by device, 2 sends a delete-all key to a number keyboard, and any
 * other value fires a playback action. The target's runtime type must match its kind, or the cast
 * throws ClassCastException.
 */
package dialog;

import android.view.View;

import app.login.KeyboardActionListener;
import app.login.LoginByAppFragment;
import app.login.NumberKeyboardFragment;

import app.input.ButtonType;
import app.input.InputMode;

import app.playback.ui.TimeBarPresenter;

import playback.PlaybackCallback;

import kotlin.jvm.internal.Intrinsics;

import callback.DialogCallback;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; RegisterDialogFragment passes 0 for its skip button.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        DialogCallback dialogCallback2;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                RegisterDialogFragment registerDialogFragment = (RegisterDialogFragment) obj;
                Intrinsics.checkNotNullParameter(registerDialogFragment, "this$0");
                // In mode 1 the dialog stays open and only onNegativeClick runs; otherwise it dismisses
                // first. A null listener makes the click only dismiss.
                if (registerDialogFragment.dialogMode == 1) {
                    dialogCallback2 = registerDialogFragment.listener;
                    if (dialogCallback2 == null) {
                        return;
                    }
                } else {
                    registerDialogFragment.dismiss();
                    dialogCallback2 = registerDialogFragment.listener;
                    if (dialogCallback2 == null) {
                        return;
                    }
                }
                dialogCallback2.onNegativeClick();
                return;
            case 1:
                LoginByAppFragment loginByAppFragment = (LoginByAppFragment) obj;
                int initialState = LoginByAppFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(loginByAppFragment, "this$0");
                // Uses the deviceId already held by the fragment; nothing is read from the clicked
                // view.
                loginByAppFragment.requestLoginByDevice(loginByAppFragment.deviceId);
                return;
            case 2:
                NumberKeyboardFragment numberKeyboardFragment = (NumberKeyboardFragment) obj;
                int defaultIndex = NumberKeyboardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(numberKeyboardFragment, "this$0");
                KeyboardActionListener keyboardActionListener = numberKeyboardFragment.keyBoardAction;
                // An unset keyBoardAction is treated as an error:
                // throwUninitializedPropertyAccessException throws, so the throw null after it
                // never runs.
                if (keyboardActionListener != null) {
                    // Sends NUMBER mode and DELETE_ALL with empty text; the listener decides what
                    // that input does.
                    keyboardActionListener.onKeyInput(InputMode.NUMBER, ButtonType.DELETE_ALL, "");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("keyBoardAction");
                    throw null;
                }
            // Covers every kind other than 0, 1 and 2, so for example 3 or -1 land here and
            // require a TimeBarPresenter target.
            default:
                TimeBarPresenter timeBarPresenter = (TimeBarPresenter) obj;
                Intrinsics.checkNotNullParameter(timeBarPresenter, "this$0");
                PlaybackCallback playbackCallback = timeBarPresenter.listener;
                // With no playback listener the click is ignored.
                if (playbackCallback == null) {
                    return;
                }
                playbackCallback.onPlaybackAction();
                return;
        }
    }
}
