/*
 * Runnable that requests focus on a stored holder's view; FocusRequestingPresenter posts it with
 * mode 0.
 */
package app.home;

import androidx.leanback.widget.Presenter;

public final class RowFocusRunnable implements Runnable {
    public final int mode;
    public final Presenter.ViewHolder viewHolder;

    public RowFocusRunnable(Presenter.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every mode requests focus on the holder's view.
        switch (mode) {
            case 0:
                // No null checks here: the caller checks the holder and view before posting, and
                // run relies on them still being present.
                viewHolder.view.requestFocus();
                return;
            default:
                viewHolder.view.requestFocus();
                return;
        }
    }
}
