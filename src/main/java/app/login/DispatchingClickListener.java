/*
 * One click listener class shared by the keyboard fragments: kind chooses how fragment and target
 * are cast and which text is sent to the fragment's KeyboardActionListener as key input. Kind 0
 * sends a number button's label, kind 1 a fixed item name, and any other kind a text button's
 * label.
 */
package app.login;

import android.view.View;
import android.widget.Button;

import app.input.ButtonType;
import app.input.InputMode;
import app.toast.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;
    public final Object target;

    /**
     * Callers must pair kind with matching types: 0 needs a NumberKeyboardFragment and a Button, 1
     * a TextKeyboardFragment and a String, others a TextKeyboardFragment and a Button; a mismatch
     * fails with ClassCastException at click time.
     */
    public DispatchingClickListener(BaseFragment baseFragment, Object obj, int i2) {
        this.kind = i2;
        this.fragment = baseFragment;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        Object obj = this.target;
        Object obj2 = this.fragment;
        switch (i2) {
            case 0:
                NumberKeyboardFragment numberKeyboardFragment = (NumberKeyboardFragment) obj2;
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(numberKeyboardFragment, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$view");
                // The listener is a late-initialized property, so a click before it is set throws
                // UninitializedPropertyAccessException.
                KeyboardActionListener keyboardActionListener = numberKeyboardFragment.keyBoardAction;
                if (keyboardActionListener != null) {
                    // Sends the button's current text, so relabelling the button changes what is
                    // typed.
                    keyboardActionListener.onKeyInput(InputMode.NUMBER, ButtonType.NUMBER_INPUT, ((Button) view2).getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("keyBoardAction");
                    throw null;
                }
            case 1:
                TextKeyboardFragment textKeyboardFragment = (TextKeyboardFragment) obj2;
                // This string is fixed when the listener is created, whereas the other kinds read
                // the button text at click time.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(textKeyboardFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$itemName");
                KeyboardActionListener keyboardActionListener2 = textKeyboardFragment.keyBoardListener;
                if (keyboardActionListener2 != null) {
                    keyboardActionListener2.onKeyInput(InputMode.Text, ButtonType.TEXT_INPUT, str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("keyBoardAction");
                    throw null;
                }
            default:
                // Same as kind 0 but for the text keyboard: InputMode.Text with TEXT_INPUT and the
                // clicked button's label.
                TextKeyboardFragment textKeyboardFragment2 = (TextKeyboardFragment) obj2;
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(textKeyboardFragment2, "this$0");
                Intrinsics.checkNotNullParameter(view3, "$view");
                KeyboardActionListener keyboardActionListener3 = textKeyboardFragment2.keyBoardListener;
                if (keyboardActionListener3 != null) {
                    keyboardActionListener3.onKeyInput(InputMode.Text, ButtonType.TEXT_INPUT, ((Button) view3).getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("keyBoardAction");
                    throw null;
                }
        }
    }
}
