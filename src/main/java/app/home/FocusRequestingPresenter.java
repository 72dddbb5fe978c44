/*
 * Row presenter that extends the parent's a(viewHolder) step by posting a RowFocusRunnable, which
 * requests focus on the holder's view 10 ms later. A null holder or a holder without a view gets
 * no focus request.
 */
package app.home;

import android.view.View;

import androidx.leanback.widget.Presenter;

public final class FocusRequestingPresenter extends androidx.leanback.widget.y_2.d_2 {
    public FocusRequestingPresenter() {
        super(0);
    }

    @Override
    public void a(Presenter.ViewHolder viewHolder) {
        super.a(viewHolder);
        if (viewHolder != null) {
            View view = viewHolder.view;
            if (view != null) {
                // Request focus shortly after, once the view can take it.
                view.postDelayed(new RowFocusRunnable(viewHolder, 0), 10L);
            }
        }
    }
}
