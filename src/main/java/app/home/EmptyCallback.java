package app.home;

import callback.DialogCallback;

/** No-op dialog callback. */
public final class EmptyCallback implements DialogCallback {
    /**
     * Every button and dismissal is ignored.
     */
    @Override public void onPositive() { }
    @Override public void onNegative() { }
    @Override public void onDismiss() { }
}
