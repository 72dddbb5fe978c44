/*
 * Watches the phone-login code field and updates the fragment's on-screen keyboard and submit
 * state on each text change. Only onTextChanged acts; it reads the fragment's textKeyboard and
 * binding, which must be set before the first edit or a Kotlin uninitialized-property exception is
 * thrown.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import app.binding.LoginByPhoneBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CodeInputWatcher implements TextWatcher {
    public final LoginByPhoneFragment fragment;

    public CodeInputWatcher(LoginByPhoneFragment loginByPhoneFragment) {
        this.fragment = loginByPhoneFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence four, int i, int i2, int i3) {
        // Any non-empty text enables submit further down; only empty text disables it, so the
        // submit state does not depend on the six-character threshold.
        if (String.valueOf(four).length() > 0) {
            // At six or more characters, for example a pasted 7-character string, the keyboard
            // shows its continue button and the cursor is moved to the end of the field.
            if (String.valueOf(four).length() >= 6) {
                TextKeyboardFragment fragmentTextKeyBoard = this.fragment.textKeyboard;
                if (fragmentTextKeyBoard != null) {
                    fragmentTextKeyBoard.showContinueButton(true);
                    if (four != null) {
                        int length = four.length();
                        LoginByPhoneBinding loginByPhoneBinding = this.fragment.binding;
                        if (loginByPhoneBinding != null) {
                            loginByPhoneBinding.firstEditText.setSelection(length);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                    throw null;
                }
            } else if (String.valueOf(four).length() < 6) {
                TextKeyboardFragment fragmentTextKeyBoard2 = this.fragment.textKeyboard;
                if (fragmentTextKeyBoard2 != null) {
                    // Below six characters, for example 3, the continue button is hidden while
                    // submit still stays enabled.
                    fragmentTextKeyBoard2.showContinueButton(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                    throw null;
                }
            }
            this.fragment.setSubmitEnabled(true);
            return;
        }
        this.fragment.setSubmitEnabled(false);
    }
}
