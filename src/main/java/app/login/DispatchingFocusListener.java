/*
 * Focus listener shared by three owners and chosen by kind: kind 0 recolours a number keyboard's
 * enter key, kind 1 shows or hides a TimeBarPresenter's multi-tracking label and may redirect the
 * first focus, and any other kind restyles a PlayerButton from its PerformConfig. Each branch
 * handles both gaining and losing focus, and for PlayerButton each style value has a fixed
 * fallback when the config lacks it.
 */
package app.login;

import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.KeypadBaseBinding;
import app.interactive.PerformConfig;
import app.interactive.StateButton;
import app.playback.ui.TimeBarPresenter;
import app.util.CommonUtils;
import com.norsato.onsportstv.R;
import kotlin.jvm.internal.Intrinsics;
import vn.pelvirex.playertv.ui.PlayerButton;

public final class DispatchingFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: a NumberKeyboardFragment for 0, a TimeBarPresenter for 1 and a
     * PlayerButton otherwise, or the cast fails on the first focus change.
     */
    public DispatchingFocusListener(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(final View view, boolean z2) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                NumberKeyboardFragment numberKeyboardFragment = (NumberKeyboardFragment) obj;
                Intrinsics.checkNotNullParameter(numberKeyboardFragment, "this$0");
                // Focused enter key gets dark text, unfocused light text; the theme is null when
                // there is no activity.
                if (z2) {
                    KeypadBaseBinding keypadBaseBinding = numberKeyboardFragment.binding;
                    // binding is late-initialized; a focus change before it is set throws
                    // UninitializedPropertyAccessException.
                    if (keypadBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    keypadBaseBinding.enterButton.setTextColor(numberKeyboardFragment.getResources().getColor(R.color.bkg_dark_900, numberKeyboardFragment.getActivity() != null ? numberKeyboardFragment.getActivity().getTheme() : null));
                    return;
                }
                KeypadBaseBinding keypadBaseBinding2 = numberKeyboardFragment.binding;
                if (keypadBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                keypadBaseBinding2.enterButton.setTextColor(numberKeyboardFragment.getResources().getColor(R.color.text_light_100, numberKeyboardFragment.getActivity() != null ? numberKeyboardFragment.getActivity().getTheme() : null));
                return;
            case 1:
                final TimeBarPresenter timeBarPresenter = (TimeBarPresenter) obj;
                Intrinsics.checkNotNullParameter(timeBarPresenter, "this$0");
                if (z2) {
                    // A spareIndex of -1 marks the first focus: when multiTrackingIndex is not 0,
                    // focus is moved with requestInitialFocus and the label is not shown. Example:
                    // spareIndex -1 and multiTrackingIndex 2 give requestInitialFocus and
                    // spareIndex 0, so the next focus gain shows the label.
                    if (timeBarPresenter.spareIndex == -1) {
                        if (timeBarPresenter.multiTrackingIndex != 0) {
                            timeBarPresenter.requestInitialFocus();
                            timeBarPresenter.spareIndex = 0;
                            return;
                        } else {
                            // With multiTrackingIndex 0 the label is shown instead; a null label
                            // means nothing happens.
                            AppCompatTextView appCompatTextView = timeBarPresenter.multiTrackingLabel;
                            if (appCompatTextView == null) {
                                return;
                            }
                            CommonUtils.show(appCompatTextView);
                            return;
                        }
                    }
                    AppCompatTextView appCompatTextView2 = timeBarPresenter.multiTrackingLabel;
                    if (appCompatTextView2 == null) {
                        return;
                    }
                    CommonUtils.show(appCompatTextView2);
                    return;
                }
                AppCompatTextView appCompatTextView3 = timeBarPresenter.multiTrackingLabel;
                if (appCompatTextView3 == null) {
                    return;
                }
                // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
                // as focus moves.
                appCompatTextView3.setVisibility(View.INVISIBLE);
                return;
            default:
                final PlayerButton playerButton = (PlayerButton) obj;
                Intrinsics.checkNotNullParameter(playerButton, "this$0");
                if (z2) {
                    PerformConfig config = playerButton.config;
                    StateButton focusedState;
                    Number bgColorRes;
                    kotlin.Unit backgroundApplied;
                    // backgroundApplied stays null when the config, its focused state or its
                    // background resource is missing, which selects the fallback drawable below.
                    // Example: a stateFocused whose bgColorRes is null gives
                    // bg_button_focused_system_error.
                    if (config != null && (focusedState = config.stateFocused) != null && (bgColorRes = focusedState.bgColorRes) != null) {
                        playerButton.setBackgroundResource(bgColorRes.intValue());
                        backgroundApplied = kotlin.Unit.INSTANCE;
                    } else {
                        backgroundApplied = null;
                    }
                    if (backgroundApplied == null) {
                        playerButton.setBackgroundResource(R.drawable.bg_button_focused_system_error);
                    }
                    PerformConfig config2 = playerButton.config;
                    StateButton focusedState2;
                    Number textColorRes;
                    kotlin.Unit textColorApplied;
                    // Same pattern for the text colour: the state's textColorRes is resolved
                    // through a1.a_2.d_2.a with the button's context, and text_color_active is
                    // used otherwise.
                    if (config2 != null && (focusedState2 = config2.stateFocused) != null && (textColorRes = focusedState2.textColorRes) != null) {
                        playerButton.setTextColor(a1.a_2.d_2.a(playerButton.getContext(), textColorRes.intValue()));
                        textColorApplied = kotlin.Unit.INSTANCE;
                    } else {
                        textColorApplied = null;
                    }
                    if (textColorApplied == null) {
                        playerButton.setTextColor(a1.a_2.d_2.a(playerButton.getContext(), R.color.text_color_active));
                    }
                    PerformConfig config3 = playerButton.config;
                    // Without a focused state the text has normal weight; with one, isBoldText
                    // picks Typeface style 1 (bold) or 0 (normal).
                    StateButton stateButton = config3 != null ? config3.stateFocused : null;
                    if (stateButton != null) {
                        playerButton.setTypeface(stateButton.isBoldText ? Typeface.defaultFromStyle(1) : Typeface.defaultFromStyle(0));
                    } else {
                        playerButton.setTypeface(Typeface.defaultFromStyle(0));
                    }
                } else {
                    PerformConfig config4 = playerButton.config;
                    StateButton unFocusState;
                    Number bgColorRes2;
                    kotlin.Unit backgroundApplied2;
                    // The unfocused branch mirrors the focused one using stateUnFocus, with the
                    // no-focus drawable and the oppWhite87 colour as fallbacks.
                    if (config4 != null && (unFocusState = config4.stateUnFocus) != null && (bgColorRes2 = unFocusState.bgColorRes) != null) {
                        playerButton.setBackgroundResource(bgColorRes2.intValue());
                        backgroundApplied2 = kotlin.Unit.INSTANCE;
                    } else {
                        backgroundApplied2 = null;
                    }
                    if (backgroundApplied2 == null) {
                        playerButton.setBackgroundResource(R.drawable.bg_button_no_focus_system_error);
                    }
                    PerformConfig config5 = playerButton.config;
                    StateButton unFocusState2;
                    Number textColorRes2;
                    kotlin.Unit textColorApplied2;
                    if (config5 != null && (unFocusState2 = config5.stateUnFocus) != null && (textColorRes2 = unFocusState2.textColorRes) != null) {
                        playerButton.setTextColor(a1.a_2.d_2.a(playerButton.getContext(), textColorRes2.intValue()));
                        textColorApplied2 = kotlin.Unit.INSTANCE;
                    } else {
                        textColorApplied2 = null;
                    }
                    if (textColorApplied2 == null) {
                        playerButton.setTextColor(a1.a_2.d_2.a(playerButton.getContext(), R.color.oppWhite87));
                    }
                    PerformConfig config6 = playerButton.config;
                    StateButton stateButton2 = config6 != null ? config6.stateUnFocus : null;
                    if (stateButton2 != null) {
                        playerButton.setTypeface(stateButton2.isBoldText ? Typeface.defaultFromStyle(1) : Typeface.defaultFromStyle(0));
                    } else {
                        playerButton.setTypeface(Typeface.defaultFromStyle(0));
                    }
                }
                // The background, colour and typeface changes can alter the button's look and
                // size, so it is redrawn and measured again.
                playerButton.invalidate();
                playerButton.requestLayout();
                return;
        }
    }
}
