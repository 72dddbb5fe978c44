package app.home;

import androidx.leanback.widget.k0_2;

/**
 * Posted work that moves focus to the holder's view. mode is kept, but every value takes the same
 * path.
 */
public final class ViewFocusRunnable implements Runnable {
    public final int mode;
    public final k0_2.a_2 viewHolder;

    public ViewFocusRunnable(k0_2.a_2 viewHolder, int mode) {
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
