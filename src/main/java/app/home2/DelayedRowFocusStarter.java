/*
 * After the superclass handling of a presenter view holder, posts a RowFocusRunnable for that
 * holder on its own view 10 ms later; a null holder or view is skipped silently.
 */
package app.home2;

import android.view.View;

import androidx.leanback.widget.Presenter;

import app.home.RowFocusRunnable;

public final class DelayedRowFocusStarter extends androidx.leanback.widget.y_2.d_2 {
    public DelayedRowFocusStarter(int i) {
        super(i);
    }

    @Override
    public void a(Presenter.ViewHolder viewHolder) {
        super.a(viewHolder);
        if (viewHolder != null) {
            View view = viewHolder.view;
            if (view != null) {
                view.postDelayed(new RowFocusRunnable(viewHolder, 1), 10);
            }
        }
    }
}
