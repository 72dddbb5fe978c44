/*
 * Runs one-time injection for a BaseLoginActivity when its context becomes available. The first
 * call flags the activity as injected, then passes it, cast to ActivityLogin, to the generated
 * component cast to LoginCallback.
 */
package app.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsato.onsportstv.ui.login.ActivityLogin;

public class LoginInjectCallback implements OnContextAvailableListener {
    public final BaseLoginActivity activity;

    public LoginInjectCallback(BaseLoginActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The activity must be an ActivityLogin and its component a LoginCallback, or the casts
        // throw ClassCastException.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((LoginCallback) this.activity.generatedComponent()).onLoginAccepted((ActivityLogin) this.activity);
        }
    }
}
