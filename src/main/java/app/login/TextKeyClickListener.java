/*
 * Sends a character key's label to the owner's keyBoardListener as TEXT_INPUT in InputMode.Text.
 * The text comes from the view stored at construction, not from the view passed to onClick.
 */
package app.login;

import android.view.View;
import android.widget.Button;

import app.input.ButtonType;
import app.input.InputMode;
import kotlin.jvm.internal.Intrinsics;

public final class TextKeyClickListener implements View.OnClickListener {
    public final TextKeyboardFragment owner;
    /**
     * Must be a Button, since each click casts it to read its label. Any other view type throws
     * ClassCastException.
     */
    public final View view;

    public TextKeyClickListener(TextKeyboardFragment textKeyboardFragment, View view) {
        this.owner = textKeyboardFragment;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextKeyboardFragment textKeyboardFragment = this.owner;
        View view2 = this.view;
        int i2 = TextKeyboardFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(textKeyboardFragment, "this$0");
        Intrinsics.checkNotNullParameter(view2, "$view");
        KeyboardActionListener keyboardActionListener = textKeyboardFragment.keyBoardListener;
        if (keyboardActionListener != null) {
            // The label is read on every click, so a key relabelled later sends its current text.
            keyboardActionListener.onKeyInput(InputMode.Text, ButtonType.TEXT_INPUT, ((Button) view2).getText().toString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("keyBoardAction");
            throw null;
        }
    }
}
