package app.home.seeall;

import app.callback.DialogCallback;

/**
 * Ignores every button press and the dismissal. Used for the event-finished notice.
 */
public final class NoOpLoginCallback implements DialogCallback {
    @Override
    public void onSecondButtonClick() {
    }

    @Override
    public void onFirstButtonClick() {
    }

    @Override
    public void onDismiss() {
    }
}
