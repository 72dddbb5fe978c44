/*
 * Click handler for the text keyboard's special keys. The id chosen at construction picks the
 * event sent to the owner's keyBoardListener, always in InputMode.Text: 0 sends DELETE_ALL, 1
 * sends CONTINUE, and any other id sends a single space as TEXT_INPUT. The keyBoardListener field
 * must be set before any click. If it is null, the handler throws
 * UninitializedPropertyAccessException under the name keyBoardAction.
 */
package app.login;

import android.view.View;

import app.input.ButtonType;
import app.input.InputMode;
import kotlin.jvm.internal.Intrinsics;
import utils.DateTimeUtils;

public final class KeypadClickListener implements View.OnClickListener {
    /**
     * 0 clears all text, 1 continues, and any other value types a space.
     */
    public final int id;
    /**
     * The fragment whose keyBoardListener receives the events.
     */
    public final TextKeyboardFragment owner;

    public KeypadClickListener(TextKeyboardFragment textKeyboardFragment, int i2) {
        this.id = i2;
        this.owner = textKeyboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                TextKeyboardFragment textKeyboardFragment = this.owner;
                int i2 = TextKeyboardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(textKeyboardFragment, "this$0");
                KeyboardActionListener keyboardActionListener = textKeyboardFragment.keyBoardListener;
                if (keyboardActionListener != null) {
                    // DELETE_ALL carries no character, so the text is empty.
                    keyboardActionListener.onKeyInput(InputMode.Text, ButtonType.DELETE_ALL, "");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("keyBoardAction");
                    throw null;
                }
            case 1:
                TextKeyboardFragment textKeyboardFragment2 = this.owner;
                int i3 = TextKeyboardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(textKeyboardFragment2, "this$0");
                // CONTINUE is skipped whenever isThrottled(1000) returns true, so only this key is
                // gated. The delete and space keys always send.
                if (DateTimeUtils.focusSoundPlayer.isThrottled(1000)) {
                    return;
                }
                KeyboardActionListener keyboardActionListener2 = textKeyboardFragment2.keyBoardListener;
                if (keyboardActionListener2 != null) {
                    keyboardActionListener2.onKeyInput(InputMode.Text, ButtonType.CONTINUE, "");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("keyBoardAction");
                    throw null;
                }
            default:
                TextKeyboardFragment textKeyboardFragment3 = this.owner;
                int i4 = TextKeyboardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(textKeyboardFragment3, "this$0");
                KeyboardActionListener keyboardActionListener3 = textKeyboardFragment3.keyBoardListener;
                if (keyboardActionListener3 != null) {
                    // The space key goes through the same TEXT_INPUT path as letter keys, with " "
                    // as its text.
                    keyboardActionListener3.onKeyInput(InputMode.Text, ButtonType.TEXT_INPUT, " ");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("keyBoardAction");
                    throw null;
                }
        }
    }
}
