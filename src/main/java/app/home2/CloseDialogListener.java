/*
 * Implements every dialog callback as an empty method, for dialogs whose buttons need no
 * follow-up.
 */
package app.home2;

import callback.DialogCallback;

public final class CloseDialogListener implements DialogCallback {
    @Override
    public void onPositiveClick() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onNegativeClick() {
    }
}
