/*
 * Handles the three dialog outcomes for ActivityProducts. onPositiveClick opens
 * ActivityProductDetail with one int extra, then closes the dialog. onDismiss and onNegativeClick
 * only close it.
 */
package app.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.norsato.onsportstv.ui.subscription.ActivityProductDetail;
import com.norsato.onsportstv.ui.subscription.ActivityProducts;

import callback.DialogCallback;

import l0.b_2;

/**
 * Dialog callbacks for ActivityProducts. Every path ends with the same dismiss() call on
 * the activity's baseDialogFragment. If that fragment is still unset, the call ends in an
 * exception instead.
 */
public final class ProductsNavigator implements DialogCallback {
    public final ActivityProducts activity;

    @Override
    public void onDismiss() {
        DialogFragment baseDialogFragment = this.activity.baseDialogFragment;
        if (baseDialogFragment == null) {
            // If b_2.r returns normally, the throw null that follows raises a
            // NullPointerException.
            b_2.r("baseDialogFragment");
            throw null;
        }
        baseDialogFragment.dismiss();
    }

    @Override
    public void onPositiveClick() {
        // The intent is built from the static AppGlobals.context, not from the activity itself.
        // That field must have been set elsewhere before the positive button is pressed.
        Context context = AppGlobals.context;
        if (context == null) {
            b_2.r("context");
            throw null;
        }
        Intent intent = new Intent(context, ActivityProductDetail.class);
        Bundle bundle = new Bundle();
        // Under the key "type", the value 3 is the only data handed to the detail screen.
        bundle.putInt("type", 3);
        intent.putExtras(bundle);
        // The detail screen is requested before the dialog is dismissed. So if baseDialogFragment
        // is unset, the exception below comes after startActivity has already run.
        this.activity.startActivity(intent);
        DialogFragment baseDialogFragment = this.activity.baseDialogFragment;
        if (baseDialogFragment == null) {
            b_2.r("baseDialogFragment");
            throw null;
        }
        baseDialogFragment.dismiss();
    }

    @Override
    public void onNegativeClick() {
        DialogFragment baseDialogFragment = this.activity.baseDialogFragment;
        if (baseDialogFragment == null) {
            b_2.r("baseDialogFragment");
            throw null;
        }
        baseDialogFragment.dismiss();
    }

    public ProductsNavigator(ActivityProducts activityProducts) {
        this.activity = activityProducts;
    }
}
