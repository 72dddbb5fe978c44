/*
 * Watches the gift code field of a GiftCodeFragment: each non-empty change is saved to AppConfig
 * and toggles the keyboard's continue button, and every change clears the error text. Only
 * onTextChanged does any work.
 */
package profile;

import android.text.Editable;
import android.text.TextWatcher;

import app.login.TextKeyboardFragment;
import config.AppConfig;
import app.binding.PhoneInputBindingBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class for text watcher of user's giftcode fragment.
 */
public final class GiftCodeTextWatcher implements TextWatcher {
    public final GiftCodeFragment giftCodeFragment;

    public GiftCodeTextWatcher(GiftCodeFragment giftCodeFragment) {
        this.giftCodeFragment = giftCodeFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text skips saving and button changes, so clearing the field leaves both the stored
        // code and the button as they were.
        if (String.valueOf(s).length() > 0) {
            PhoneInputBindingBase binding = this.giftCodeFragment.binding;
            if (binding != null) {
                AppConfig.saveGiftCode(binding.phoneEditText.getText().toString());
                // The button is shown only at exactly six characters: typing the sixth shows it,
                // and deleting back to five hides it.
                if (String.valueOf(s).length() == 6) {
                    TextKeyboardFragment keyboard = this.giftCodeFragment.keyboardFragment;
                    if (keyboard != null) {
                        keyboard.showContinueButton(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                        throw null;
                    }
                } else {
                    TextKeyboardFragment keyboard = this.giftCodeFragment.keyboardFragment;
                    if (keyboard != null) {
                        keyboard.showContinueButton(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Runs for empty text too, so any edit removes an earlier error message.
        PhoneInputBindingBase binding2 = this.giftCodeFragment.binding;
        if (binding2 != null) {
            binding2.errorText.setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
