package app.dialog;

import android.view.View;

import app.input.ButtonType;
import app.input.InputMode;
import app.login.KeyboardActionListener;
import app.login.NumberKeyboardFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the number keyboard's back key ("Quay lại", kind 2, its only use): sends BACK
 * in number mode, which closes the screen that owns the input.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final NumberKeyboardFragment keyboard;
    public final int kind;

    public DialogDismissListener(NumberKeyboardFragment keyboard, int kind) {
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        KeyboardActionListener action = this.keyboard.keyBoardAction;
        if (action == null) {
            // keyBoardAction must be set before the keyboard is used.
            Intrinsics.throwUninitializedPropertyAccessException("keyBoardAction");
            throw null;
        }
        action.onKeyInput(InputMode.NUMBER, ButtonType.BACK, "");
    }
}
