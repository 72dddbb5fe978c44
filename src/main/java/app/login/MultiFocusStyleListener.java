/*
 * Restyles views on focus change for five kinds of owner, with the id choosing the branch. Id 0
 * and id 1 recolour a second button on the registration and phone login screens. Id 2 swaps the
 * logout button's text colour and background. Id 3 restyles a picker row's background, title and
 * visible check mark. Any other id shows or hides a time bar's castScheduleLabel, using the same
 * spareIndex rule as MultiFocusListener. The colour defaults set at the top hold the focused text
 * colour and the unfocused icon colour, and branches overwrite them where the other state needs a
 * different value.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.FragmentUserInfoBinding;
import app.binding.OtpBaseBinding;
import app.binding.PasswordBaseBinding;
import app.playback.ui.TimeBarPresenter;
import app.util.CommonUtils;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.login.ActivityRegister;
import kotlin.jvm.internal.Intrinsics;
import picker.SelectionItemHolder;
import profile.UserInfoFragment;

public final class MultiFocusStyleListener implements View.OnFocusChangeListener {
    /**
     * 0 is registration, 1 is phone login, 2 is user info, 3 is a selection row, and any other
     * value is the time bar.
     */
    public final int id;
    public final Object target;

    public MultiFocusStyleListener(Object obj, int i2) {
        this.id = i2;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Only id 1 assigns this, and it stays null when the fragment has no activity.
        // Resources.getColor accepts a null theme.
        Resources.Theme theme = null;
        // Used as-is for an unfocused check mark. Focus overrides it to text_black.
        int iconColor = R.color.text_white;
        // The focused text colour for ids 0 and 1. Their unfocused paths replace it with
        // text_light_100.
        int i2 = R.color.bkg_dark_900;
        switch (this.id) {
            case 0: {
                ActivityRegister activityRegister = (ActivityRegister) this.target;
                int i3 = ActivityRegister.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activityRegister, "this$0");
                Button button;
                Resources resources;
                if (z) {
                    OtpBaseBinding otpBaseBinding = activityRegister.binding;
                    if (otpBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    button = otpBaseBinding.secondButton;
                    resources = activityRegister.getResources();
                } else {
                    OtpBaseBinding otpBaseBinding = activityRegister.binding;
                    if (otpBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    button = otpBaseBinding.secondButton;
                    resources = activityRegister.getResources();
                    i2 = R.color.text_light_100;
                }
                // Id 0 resolves the colour against the activity's own theme, unlike id 1 below.
                button.setTextColor(resources.getColor(i2, activityRegister.getTheme()));
                return;
            }
            case 1: {
                LoginByPhoneFragment loginByPhoneFragment = (LoginByPhoneFragment) this.target;
                int i4 = LoginByPhoneFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginByPhoneFragment, "this$0");
                Button button;
                Resources resources;
                Activity activity;
                if (z) {
                    PasswordBaseBinding passwordBaseBinding = loginByPhoneFragment.binding;
                    if (passwordBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    button = passwordBaseBinding.secondButton;
                    resources = loginByPhoneFragment.getResources();
                    // getActivity can be null when the fragment is detached. The theme then stays
                    // null and the colour is resolved without one.
                    activity = loginByPhoneFragment.getActivity();
                    if (activity != null) {
                        theme = activity.getTheme();
                    }
                } else {
                    PasswordBaseBinding passwordBaseBinding = loginByPhoneFragment.binding;
                    if (passwordBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    button = passwordBaseBinding.secondButton;
                    resources = loginByPhoneFragment.getResources();
                    activity = loginByPhoneFragment.getActivity();
                    i2 = R.color.text_light_100;
                    if (activity != null) {
                        theme = activity.getTheme();
                    }
                }
                button.setTextColor(resources.getColor(i2, theme));
                return;
            }
            case 2: {
                UserInfoFragment userInfoFragment = (UserInfoFragment) this.target;
                int i5 = UserInfoFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(userInfoFragment, "this$0");
                TextView logoutButton;
                int backgroundRes;
                // Focused gives black text on bg_logout_white, and unfocused gives white text on
                // bg_logout. The text is set straight away, and the background is applied once
                // after the branch.
                if (z) {
                    FragmentUserInfoBinding fragmentUserInfoBinding = userInfoFragment.binding;
                    if (fragmentUserInfoBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentUserInfoBinding.logoutButton.setTextColor(userInfoFragment.getResources().getColor(R.color.black_text));
                    FragmentUserInfoBinding fragmentUserInfoBinding2 = userInfoFragment.binding;
                    if (fragmentUserInfoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    logoutButton = fragmentUserInfoBinding2.logoutButton;
                    backgroundRes = R.drawable.bg_logout_white;
                } else {
                    FragmentUserInfoBinding fragmentUserInfoBinding = userInfoFragment.binding;
                    if (fragmentUserInfoBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentUserInfoBinding.logoutButton.setTextColor(userInfoFragment.getResources().getColor(R.color.text_white));
                    FragmentUserInfoBinding fragmentUserInfoBinding2 = userInfoFragment.binding;
                    if (fragmentUserInfoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    logoutButton = fragmentUserInfoBinding2.logoutButton;
                    backgroundRes = R.drawable.bg_logout;
                }
                logoutButton.setBackgroundResource(backgroundRes);
                return;
            }
            case 3: {
                SelectionItemHolder holder = (SelectionItemHolder) this.target;
                int i6 = SelectionItemHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ImageView imageView;
                Context context;
                // Focus inverts the row: a light background with active title text, against a
                // transparent background with light title text when unfocused.
                if (z) {
                    View itemBackground = holder.itemBackground;
                    Context holderContext = holder.context;
                    Object obj = a1.a_2.a;
                    itemBackground.setBackgroundColor(a1.a_2.d_2.a(holderContext, R.color.oppWhite87));
                    holder.title.setTextColor(a1.a_2.d_2.a(holder.context, R.color.text_color_active));
                    ImageView selectedIcon = holder.ivSelected;
                    Intrinsics.checkNotNullExpressionValue(selectedIcon, "ivSelected");
                    // The check mark is only tinted while it is shown
                    if (selectedIcon.getVisibility() != 0) {
                        return;
                    }
                    imageView = holder.ivSelected;
                    context = holder.context;
                    iconColor = R.color.text_black;
                } else {
                    View itemBackground = holder.itemBackground;
                    Context holderContext = holder.context;
                    Object obj = a1.a_2.a;
                    itemBackground.setBackgroundColor(a1.a_2.d_2.a(holderContext, android.R.color.transparent));
                    holder.title.setTextColor(a1.a_2.d_2.a(holder.context, R.color.oppWhite87));
                    ImageView selectedIcon = holder.ivSelected;
                    Intrinsics.checkNotNullExpressionValue(selectedIcon, "ivSelected");
                    // 0 equals View.VISIBLE. A hidden check mark keeps its old tint, and it is not
                    // retinted here when it later appears.
                    if (selectedIcon.getVisibility() != 0) {
                        return;
                    }
                    imageView = holder.ivSelected;
                    context = holder.context;
                }
                // Both states meet here. A focused row gives text_black, and an unfocused row
                // gives the default text_white.
                imageView.setColorFilter(a1.a_2.d_2.a(context, iconColor));
                return;
            }
            default: {
                TimeBarPresenter timeBarPresenter = (TimeBarPresenter) this.target;
                Intrinsics.checkNotNullParameter(timeBarPresenter, "this$0");
                if (!z) {
                    AppCompatTextView appCompatTextView = timeBarPresenter.castScheduleLabel;
                    if (appCompatTextView != null) {
                        appCompatTextView.setVisibility(View.INVISIBLE);
                        return;
                    }
                    return;
                }
                int i7 = timeBarPresenter.spareIndex;
                // spareIndex is shared with MultiFocusListener's time bar branch. Whichever
                // label's view gains focus first while the value is -1 takes the initial focus
                // request, and neither label is shown on that gain.
                if (i7 == -1) {
                    timeBarPresenter.requestInitialFocus();
                    timeBarPresenter.spareIndex = 0;
                    return;
                }
                AppCompatTextView appCompatTextView2 = timeBarPresenter.castScheduleLabel;
                if (appCompatTextView2 != null) {
                    CommonUtils.show(appCompatTextView2);
                    return;
                }
                return;
            }
        }
    }
}
