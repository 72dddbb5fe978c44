/*
 * Contract through which the keyboard fragments report key input and clear, hide or query the
 * keyboard.
 */
package app.login;

import app.input.ButtonType;
import app.input.InputMode;

public interface KeyboardActionListener {
    void clearInput();

    void hideKeyboard();

    boolean isKeyboardVisible();

    void onKeyInput(InputMode inputMode, ButtonType buttonType, String str);
}
