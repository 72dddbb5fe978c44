/*
 * Dialog callback that ignores every button and the dismissal; PlayerStatusCoroutine uses it for
 * the finished-event dialog.
 */
package app.home.seeall;

import callback.DialogCallback;

public final class NoOpLoginCallback implements DialogCallback {
    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onPositiveClick() {
    }

    @Override
    public void onDismiss() {
    }
}
