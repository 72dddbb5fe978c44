/*
 * Dialog callback that, on the negative button only, starts a KickOffLoginJob on the owner
 * fragment's AuthViewModel with device details and a KickOffRes captured at construction; the
 * positive and dismiss callbacks do nothing.
 */
package app.login;

import com.norsato.onsportstv.data.model.user.login.KickOffRes;
import com.norsato.onsportstv.ui.login.AuthViewModel;

import callback.DialogCallback;

public final class AuthLoginAction implements DialogCallback {
    public final KickOffRes kickOffRes;
    public final LoginByPhoneFragment owner;
    public final int sessionType;
    public final String tokenDevice;
    public final String userAgent;
    public final String deviceName;

    /**
     * Parameter order differs from field order: str is the user agent, str2 the device token, str3
     * the device name and i2 the session type.
     */
    public AuthLoginAction(LoginByPhoneFragment loginByPhoneFragment, String str, String str2, String str3, int i2, KickOffRes kickOffRes) {
        this.owner = loginByPhoneFragment;
        this.userAgent = str;
        this.tokenDevice = str2;
        this.deviceName = str3;
        this.sessionType = i2;
        this.kickOffRes = kickOffRes;
    }

    // Starts the login after kick-off in the view model's scope.
    @Override // app.dialog.DialogCallback
    public void onNegativeClick() {
        AuthViewModel viewModel;
        viewModel = this.owner.getViewModel();
        String str = this.userAgent;
        String str2 = this.tokenDevice;
        String str3 = this.deviceName;
        // Values are read from the fields at click time, and each click builds a new
        // KickOffLoginJob.
        a0.e_2.n(g7.a_2.j(viewModel), null, 0, new KickOffLoginJob(viewModel, str, str2, str3, this.sessionType, this.kickOffRes, null), 3, null);
    }

    @Override // app.dialog.DialogCallback
    public void onPositiveClick() {
    }

    @Override // app.dialog.DialogCallback
    public void onDismiss() {
    }
}
