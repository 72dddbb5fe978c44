package dialog;

import android.view.View;

import callback.DialogCallback;

/**
 * Click on the message dialog's first button (bt_register). As with the second button, the dialog
 * closes first unless dialogMode is 1; then the listener gets onPositiveClick. kind selects the
 * handler; the dialog's first button, 0, is the only one.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final int kind;
    public final RegisterDialogFragment owner;

    public RegisterClickListener(RegisterDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        RegisterDialogFragment dialog = this.owner;
        if (dialog.dialogMode != 1) {
            dialog.dismiss();
        }
        DialogCallback listener = dialog.listener;
        if (listener != null) {
            listener.onPositiveClick();
        }
    }
}
