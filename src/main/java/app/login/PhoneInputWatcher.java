/*
 * Updates the phone icon and the number keyboard as the phone field changes. Empty text shows the
 * inactive icon. Any other text shows the active icon and makes the keyboard's keys focusable only
 * when the text is exactly 12 characters. owner.binding and owner.numberKeyboard must be set
 * before the first edit, or the watcher throws.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.PasswordBaseBinding;
import com.norsato.onsportstv.R;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputWatcher implements TextWatcher {
    public final LoginByPhoneFragment owner;

    public PhoneInputWatcher(LoginByPhoneFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged (CharSequence s, int start, int convertView, int after)
    {

    }

    @Override
    public void onTextChanged (CharSequence s, int start, int before, int count){
        PasswordBaseBinding binding;
        // Empty text changes only the icon and leaves the keys' focusability as it was. A null
        // sequence becomes "null", four characters, so it counts as non-empty.
        if (String.valueOf(s).length() == 0) {
            binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.imageView.setBackgroundResource(R.drawable.ic_phone_inactive);
        } else {
            if (String.valueOf(s).length() == 12) {
                NumberKeyboardFragment keyboard = owner.numberKeyboard;
                if (keyboard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentNumberKeyBoard");
                }

                keyboard.setKeysFocusable(true);
            } else {
                NumberKeyboardFragment keyboard = owner.numberKeyboard;
                if (keyboard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentNumberKeyBoard");
                }

                keyboard.setKeysFocusable(false);
            }

            binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.imageView.setBackgroundResource(R.drawable.ic_phone);
        }

    }

    @Override
    public void afterTextChanged (Editable s)
    {
        return;
    }
}
