/*
 * Drives the submit button and the text keyboard's continue button as the registration input
 * changes. Empty text disables submit, and any text enables it. Six or more characters also show
 * the continue button and move the cursor in binding.firstEditText, while one to five characters
 * hide continue. The activity's fragmentTextKeyBoard and binding must be set before the first
 * edit, or the watcher throws.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.OtpBaseBinding;
import com.norsato.onsportstv.ui.login.ActivityRegister;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityRegisterTextWatcher implements TextWatcher {
    public final ActivityRegister activity;

    public ActivityRegisterTextWatcher(ActivityRegister activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (String.valueOf(s).length() == 0) {
            int state = ActivityRegister.DEFAULT_FLAGS;
            this.activity.setSubmitEnabled(false);
        } else {
            int state = ActivityRegister.DEFAULT_FLAGS;
            this.activity.setSubmitEnabled(true);
            // The check is at least 6, not exactly 6, so continue stays visible for longer input
            // too.
            if (String.valueOf(s).length() >= 6) {
                TextKeyboardFragment keyboard = this.activity.fragmentTextKeyBoard;
                if (keyboard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                }

                keyboard.showContinueButton(true);
                if (s != null) {
                    int len = s.length();
                    OtpBaseBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // The length of the watched text becomes the cursor position in firstEditText,
                    // so with 6 characters the selection is placed at index 6.
                    binding.firstEditText.setSelection(len);
                }
            } else {
                TextKeyboardFragment keyboard = this.activity.fragmentTextKeyBoard;
                if (keyboard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                }

                keyboard.showContinueButton(false);
            }
        }

    }
}
