package app.home2;

import android.view.View;

import androidx.leanback.widget.k0_2;

import app.home.RowFocusRestoreRunnable;

public final class DelayedRowFocusRestorer extends androidx.leanback.widget.y_2.d_2 {
    public DelayedRowFocusRestorer(int i) {
        super(i);
    }

    @Override
    public void a(k0_2.a_2 viewHolder) {
        super.a(viewHolder);
        if (viewHolder != null) {
            View view = viewHolder.a;
            if (view != null) {
                // Same 10 ms deferral as DelayedRowFocusStarter, but posts
                // RowFocusRestoreRunnable; a null holder or view posts nothing.
                view.postDelayed(new RowFocusRestoreRunnable(viewHolder, 1), 10);
            }
        }
    }
}
