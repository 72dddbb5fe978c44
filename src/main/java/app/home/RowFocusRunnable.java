package app.home;

import androidx.leanback.widget.k0_2;

/**
 * Posted by FocusRequestingPresenter with mode 0. It focuses the holder's view, and mode does not
 * change the result.
 */
public final class RowFocusRunnable implements Runnable {
    public final int mode;
    public final k0_2.a_2 viewHolder;

    public RowFocusRunnable(k0_2.a_2 viewHolder, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every mode requests focus on the holder's view.
        switch (mode) {
            case 0:
                viewHolder.a.requestFocus();
                return;
            default:
                viewHolder.a.requestFocus();
                return;
        }
    }
}
