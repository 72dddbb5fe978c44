/*
 * Answers the require-login dialog for ActivityProducts. The negative callback launches
 * ActivityLogin through the activity's resultLauncher and calls dismissBaseDialog, the positive
 * callback only calls dismissBaseDialog, and dismissal does nothing.
 */
package app.subscription;

import android.content.Context;
import android.content.Intent;

import callback.DialogCallback;
import com.norsato.onsportstv.ui.login.ActivityLogin;
import com.norsato.onsportstv.ui.subscription.ActivityProducts;

/**
 * Callback for dialog interactions (login or cancel).
 */
public final class RequireLoginListener implements DialogCallback {

    public RequireLoginListener(ActivityProducts activity) {
        this.activity = activity;
    }

    public final ActivityProducts activity;

    @Override
    public void onDismiss() {

    }

    @Override
    public void onNegativeClick() {
        Context context = AppGlobals.context;
        if (context == null) {
            l0.b_2.r("context");
            throw null;
        } else {
            // AppGlobals.context and resultLauncher must both be set; if either is null, the
            // method stops before launching or closing anything.
            Intent intent = new Intent(context, ActivityLogin.class);
            androidx.activity.result.ActivityResultLauncher<Intent> loginLauncher = activity.resultLauncher;
            if (loginLauncher == null) {
                l0.b_2.r("resultLoginLauncher");
                throw null;
            } else {
                // The login result goes back to the callback registered with the activity's
                // launcher, not to this listener.
                loginLauncher.launch(intent, null);
                activity.dismissBaseDialog();
            }
        }
    }

    @Override
    public void onPositiveClick() {
        int classInit = ActivityProducts.CLASS_INIT;
        this.activity.dismissBaseDialog();
    }
}
