/*
 * Focus handler shared by three owners, with the id choosing the branch; the target must match the
 * branch's cast or a ClassCastException follows. Id 0 swaps the registration activity's first
 * button text between a dark colour when focused and a light one when not. Id 1 treats the target
 * as a separate View: it shows that View when the listening view gains focus and sets it to GONE
 * on loss, telling focusSoundPlayer about each change. Any other id drives a TimeBarPresenter's
 * goLiveLabel. That presenter's spareIndex is also read and reset by MultiFocusStyleListener.
 */
package app.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.OtpBaseBinding;
import app.playback.ui.TimeBarPresenter;
import app.util.CommonUtils;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.login.ActivityRegister;
import kotlin.jvm.internal.Intrinsics;
import utils.DateTimeUtils;

public final class MultiFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 is registration, 1 is a companion view, and any other value is the time bar.
     */
    public final int id;
    public final Object target;

    public MultiFocusListener(Object obj, int i2) {
        this.id = i2;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.id) {
            case 0:
                ActivityRegister activityRegister = (ActivityRegister) this.target;
                int i2 = ActivityRegister.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activityRegister, "this$0");
                if (z) {
                    OtpBaseBinding otpBaseBinding = activityRegister.binding;
                    if (otpBaseBinding != null) {
                        otpBaseBinding.firstButton.setTextColor(activityRegister.getResources().getColor(R.color.bkg_dark_900, activityRegister.getTheme()));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                OtpBaseBinding otpBaseBinding2 = activityRegister.binding;
                if (otpBaseBinding2 != null) {
                    otpBaseBinding2.firstButton.setTextColor(activityRegister.getResources().getColor(R.color.text_light_100, activityRegister.getTheme()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                // The target is a different view from the one whose focus changed. The focused
                // view is the one passed to focusSoundPlayer.
                View view2 = (View) this.target;
                if (z) {
                    view2.setVisibility(View.VISIBLE);
                    DateTimeUtils.FocusSoundPlayer focusSoundPlayer = DateTimeUtils.focusSoundPlayer;
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    focusSoundPlayer.onFocusGained(view);
                    return;
                }
                // GONE takes the companion out of the layout, unlike the INVISIBLE used for the
                // time bar label.
                view2.setVisibility(View.GONE);
                DateTimeUtils.FocusSoundPlayer focusSoundPlayer2 = DateTimeUtils.focusSoundPlayer;
                Intrinsics.checkNotNullExpressionValue(view, "v");
                focusSoundPlayer2.onFocusLost(view);
                return;
            default:
                TimeBarPresenter timeBarPresenter = (TimeBarPresenter) this.target;
                Intrinsics.checkNotNullParameter(timeBarPresenter, "this$0");
                if (!z) {
                    AppCompatTextView appCompatTextView = timeBarPresenter.goLiveLabel;
                    if (appCompatTextView != null) {
                        // INVISIBLE keeps the label's space in the layout, so nearby views do not
                        // shift as focus moves.
                        appCompatTextView.setVisibility(View.INVISIBLE);
                        return;
                    }
                    return;
                }
                int i3 = timeBarPresenter.spareIndex;
                // On the first focus gain while spareIndex is -1, initial focus is requested and
                // the label stays hidden. Setting spareIndex to 0 makes later gains show the
                // label. For example, the first gain only requests focus, and the second gain
                // shows goLiveLabel.
                if (i3 == -1) {
                    timeBarPresenter.requestInitialFocus();
                    timeBarPresenter.spareIndex = 0;
                    return;
                }
                AppCompatTextView appCompatTextView3 = timeBarPresenter.goLiveLabel;
                if (appCompatTextView3 != null) {
                    CommonUtils.show(appCompatTextView3);
                    return;
                }
                return;
        }
    }
}
