/*
 * Enables or disables focus on the number keyboard's keys as a registration code field is edited.
 * The keys become focusable only when the text is exactly six characters long. Both branches read
 * the activity's fragmentNumberKeyBoard and throw if it has not been set yet.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsato.onsportstv.ui.login.ActivityRegister;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityRegisterCodeWatcher implements TextWatcher {
    public final ActivityRegister activity;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean enabled = false;
        NumberKeyboardFragment current;
        NumberKeyboardFragment keyboard;
        // String.valueOf turns a null sequence into the four-character text "null", so null input
        // disables the keys. Five or seven characters also disable them.
        if (String.valueOf(s).length() == 6) {
            current = this.activity.fragmentNumberKeyBoard;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentNumberKeyBoard");
            }

            keyboard = current;
            enabled = true;
        } else {
            current = this.activity.fragmentNumberKeyBoard;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentNumberKeyBoard");
            }

            keyboard = current;
        }

        keyboard.setKeysFocusable(enabled);
    }

    public ActivityRegisterCodeWatcher(ActivityRegister activity) {
        this.activity = activity;
    }
}
