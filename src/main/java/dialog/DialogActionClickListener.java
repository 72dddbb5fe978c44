package dialog;

import android.view.View;

import app.playback.ui.TimeBarPresenter;
import app.player.PlayerActionListener;

/**
 * Click listener of the multi-tracking button in the player's time-bar row (kind 4, the only kind
 * the app creates; target is the TimeBarPresenter): the presenter's listener opens the audio-track
 * list.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind != 4) {
            throw new IllegalStateException("unknown click kind " + this.kind);
        }
        TimeBarPresenter presenter = (TimeBarPresenter) this.target;
        PlayerActionListener listener = presenter.listener;
        if (listener != null) {
            listener.onMultiTrackingClick();
        }
    }
}
