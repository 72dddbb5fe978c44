package app.events2;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.login.LoginByPhoneFragment;

/**
 * Activity-result callbacks that the shrinker merged into one class; the id picks the body.
 * 7: LoginByPhoneFragment's launcher for the register / reset-password screen. That screen logs
 * the user in itself, returns RESULT_OK and then posts REGISTER_SUCCESS or RESET_PASSWORD_SUCCESS
 * on the bus, so the login screen only hands RESULT_OK on to its own caller and closes. Any other
 * result (111: the user backed out) leaves the login screen open.
 */
public final class ResultCallbackHandler implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int id;

    public ResultCallbackHandler(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (id == 7) {
            FragmentActivity activity = ((LoginByPhoneFragment) target).getActivity();
            if (result.getResultCode() == Activity.RESULT_OK && activity != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }
    }
}
