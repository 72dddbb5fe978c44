/*
 * Dialog callback whose three handlers do nothing, for dialogs such as the finished-event notice
 * that need no follow-up.
 */
package app.home;

import callback.DialogCallback;

/** No-op dialog callback. */
public final class EmptyCallback implements DialogCallback {
    @Override public void onNegativeClick() { }
    @Override public void onPositiveClick() { }
    @Override public void onDismiss() { }
}
