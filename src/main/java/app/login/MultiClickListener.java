/*
 * Routes clicks from four screens to their actions. The id chosen at construction picks the
 * branch. In the registration activity, a click turns off and greys the first button, resets the
 * second field, hides the wrong-code text, then asks the view model for a code for the stored
 * phone number. In the phone login fragment, a click sends the typed number unless the throttle
 * check fires. In the number keyboard, a click sends one DELETE. In the user info screen, a click
 * gives the logout button its highlighted look and opens a confirmation dialog. Each branch
 * rereads the binding before every access, and throws if it is null.
 */
package app.login;

import android.view.View;
import android.widget.TextView;

import app.binding.FragmentUserInfoBinding;
import app.binding.OtpBaseBinding;
import app.binding.PasswordBaseBinding;
import app.input.ButtonType;
import app.input.InputMode;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.login.ActivityRegister;
import com.norsato.onsportstv.ui.login.AuthViewModel;
import dialog.RegisterDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import profile.UserInfoFragment;
import profile.UserInfoLogoutCallback;
import utils.DateTimeUtils;
import extensions.ViewVisibility;

/**
 * One click handler shared by several screens. The id picks the branch, and target must be the
 * type that branch casts to (0 ActivityRegister, 1 LoginByPhoneFragment, 2 NumberKeyboardFragment, any
 * other value UserInfoFragment), or the cast throws ClassCastException.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * 0 is registration, 1 is phone login, 2 is number keyboard, and any other value is user info.
     */
    public final int id;
    /**
     * Held as Object so one class serves all four owners. The branch cast fixes the real type.
     */
    public final Object target;

    public MultiClickListener(Object obj, int i2) {
        this.id = i2;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ActivityRegister activityRegister = (ActivityRegister) this.target;
                int i2 = ActivityRegister.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activityRegister, "this$0");
                OtpBaseBinding otpBaseBinding = activityRegister.binding;
                if (otpBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Focus and clicks are both turned off, so the button can neither be reached nor
                // pressed again from this handler.
                otpBaseBinding.firstButton.setFocusable(false);
                OtpBaseBinding otpBaseBinding2 = activityRegister.binding;
                if (otpBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                otpBaseBinding2.firstButton.setClickable(false);
                OtpBaseBinding otpBaseBinding3 = activityRegister.binding;
                if (otpBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The grey colour is resolved against the activity's theme through
                // Resources.getColor(int, Theme).
                otpBaseBinding3.firstButton.setTextColor(activityRegister.getResources().getColor(R.color.text_light_400, activityRegister.getTheme()));
                OtpBaseBinding otpBaseBinding4 = activityRegister.binding;
                if (otpBaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The field is set to whatever formatInput returns for empty input, not simply to
                // "".
                otpBaseBinding4.secondEditText.setText(DateTimeUtils.focusSoundPlayer.formatInput(""));
                OtpBaseBinding otpBaseBinding5 = activityRegister.binding;
                if (otpBaseBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = otpBaseBinding5.fourthText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvWrongOtp");
                // Hiding happens only when the text is VISIBLE, so an already hidden or GONE view
                // is left alone.
                if (textView.getVisibility() == View.VISIBLE) {
                    OtpBaseBinding otpBaseBinding6 = activityRegister.binding;
                    if (otpBaseBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = otpBaseBinding6.fourthText;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvWrongOtp");
                    ViewVisibility.hide(textView2);
                }
                AuthViewModel viewModel = activityRegister.getViewModel();
                String str2 = activityRegister.phoneNumber;
                // phoneNumber must be set before this click, or the branch throws. The view model
                // call is the last step, after the UI has been reset.
                if (str2 != null) {
                    viewModel.getOTPCode(str2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
            case 1:
                LoginByPhoneFragment loginByPhoneFragment = (LoginByPhoneFragment) this.target;
                int i3 = LoginByPhoneFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginByPhoneFragment, "this$0");
                // The 250 ms window here is shorter than the 1000 ms one used by the text
                // keyboard's continue key.
                if (DateTimeUtils.focusSoundPlayer.isThrottled(250)) {
                    return;
                }
                PasswordBaseBinding passwordBaseBinding = loginByPhoneFragment.binding;
                if (passwordBaseBinding != null) {
                    // Spaces are stripped from the typed number before it is sent. registerTitle
                    // is set first: the request starts at once on Main, and a quick answer opens
                    // the OTP screen with the title before sendPhone returns.
                    String string = loginByPhoneFragment.getString(R.string.reset_password);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.reset_password)");
                    loginByPhoneFragment.registerTitle = string;
                    loginByPhoneFragment.sendPhone(loginByPhoneFragment.removeSpaces(passwordBaseBinding.secondEditText.getText().toString()));
                    return;
                }
                // Reached only when binding is null. In that case registerTitle is not changed and
                // nothing is sent.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                NumberKeyboardFragment keyboardFragment = (NumberKeyboardFragment) this.target;
                int i4 = NumberKeyboardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(keyboardFragment, "this$0");
                KeyboardActionListener keyboardActionListener = keyboardFragment.keyBoardAction;
                if (keyboardActionListener != null) {
                    // The number keyboard deletes one character with empty text, unlike the text
                    // keyboard's DELETE_ALL.
                    keyboardActionListener.onKeyInput(InputMode.NUMBER, ButtonType.DELETE, "");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("keyBoardAction");
                    throw null;
                }
            default:
                UserInfoFragment userInfoFragment = (UserInfoFragment) this.target;
                int i5 = UserInfoFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(userInfoFragment, "this$0");
                FragmentUserInfoBinding fragmentUserInfoBinding = userInfoFragment.binding;
                if (fragmentUserInfoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // These are the same black text and white background that MultiFocusStyleListener
                // applies to this button on focus, so a click shows the focused look.
                fragmentUserInfoBinding.logoutButton.setTextColor(userInfoFragment.getResources().getColor(R.color.black_text));
                FragmentUserInfoBinding fragmentUserInfoBinding2 = userInfoFragment.binding;
                if (fragmentUserInfoBinding2 != null) {
                    fragmentUserInfoBinding2.logoutButton.setBackgroundResource(R.drawable.bg_logout_white);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Ask for confirmation before logging out
                String confirmMessage = userInfoFragment.getResources().getString(R.string.logout_confirm);
                Intrinsics.checkNotNullExpressionValue(confirmMessage, "resources.getString(R.string.logout_confirm)");
                String logoutText = userInfoFragment.getString(R.string.logout);
                Intrinsics.checkNotNullExpressionValue(logoutText, "getString(R.string.logout)");
                String cancelText = userInfoFragment.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
                // The callback wraps the fragment. What happens on confirm is decided inside
                // UserInfoLogoutCallback.
                UserInfoLogoutCallback logoutCallback = new UserInfoLogoutCallback(userInfoFragment);
                // The message, confirm label, cancel label and callback go to the dialog along
                // with 0 and 16. It is shown on the parent fragment manager with an empty tag.
                new RegisterDialogFragment(confirmMessage, logoutText, cancelText, logoutCallback, 0, 16).show(userInfoFragment.getParentFragmentManager(), "");
                return;
        }
    }
}
