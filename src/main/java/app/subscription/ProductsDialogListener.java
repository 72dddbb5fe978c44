/*
 * Answers the three callbacks of the dialog shown over ActivityProducts by reading the activity's
 * baseDialogFragment afresh on each call and dismissing it. onPositiveClick first builds an Intent
 * from the static AppGlobals.context, with a Bundle holding "type" set to 2, and starts it from
 * the activity.
 */
package app.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import callback.DialogCallback;
import com.norsato.onsportstv.ui.subscription.ActivityProductDetail;
import com.norsato.onsportstv.ui.subscription.ActivityProducts;

/**
 * Dialog callback for ActivityProducts; the second button opens ActivityProductDetail,
 * every button closes the dialog.
 */
public final class ProductsDialogListener implements DialogCallback {
    public final ActivityProducts activity;

    public ProductsDialogListener(ActivityProducts activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Read at call time, so the field must already be set; a null value stops the method
        // without dismissing anything.
        DialogFragment dialog = activity.baseDialogFragment;
        if (dialog == null) {
            l0.b_2.r("baseDialogFragment");
            throw null;
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onNegativeClick() {
        DialogFragment dialog = activity.baseDialogFragment;
        if (dialog == null) {
            l0.b_2.r("baseDialogFragment");
            throw null;
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onPositiveClick() {
        // AppGlobals.context must be set before a positive click; if it is null, nothing starts
        // and the dialog stays open.
        Context context = AppGlobals.context;
        if (context == null) {
            l0.b_2.r("context");
            throw null;
        } else {
            Intent intent = new Intent(context, ActivityProductDetail.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            intent.putExtras(bundle);
            // startActivity runs before dismiss, so the dialog closes only after the detail screen
            // has been requested.
            activity.startActivity(intent);
            DialogFragment dialog = activity.baseDialogFragment;
            if (dialog == null) {
                l0.b_2.r("baseDialogFragment");
                throw null;
            } else {
                dialog.dismiss();
            }
        }
    }
}
