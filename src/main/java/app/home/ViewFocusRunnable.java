/*
 * Runnable holding a view holder and requesting focus on its view when run, with the same behavior
 * as RowFocusRunnable.
 */
package app.home;

import androidx.leanback.widget.Presenter;

public final class ViewFocusRunnable implements Runnable {
    public final int mode;
    public final Presenter.ViewHolder viewHolder;

    public ViewFocusRunnable(Presenter.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every mode requests focus on the holder's view.
        switch (mode) {
            case 0:
                // Assumes the holder and its view are non-null when the task runs; nothing here
                // checks them.
                viewHolder.view.requestFocus();
                return;
            default:
                viewHolder.view.requestFocus();
                return;
        }
    }
}
