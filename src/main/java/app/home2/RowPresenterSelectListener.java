/*
 * Row callback that, after the superclass handling, posts a delayed task built from the row's view
 * holder and the constant 11 onto that row's view.
 */
package app.home2;

import android.view.View;

import androidx.leanback.widget.Presenter;

public final class RowPresenterSelectListener extends androidx.leanback.widget.y_2.d_2 {
    public RowPresenterSelectListener() {
        super(0);
    }

    @Override
    public void a(Presenter.ViewHolder rowViewHolder) {
        super.a(rowViewHolder);
        // Null holders and holders without a view are skipped; the task is posted with a 10 ms
        // delay.
        if (rowViewHolder != null) {
            View view = rowViewHolder.view;
            if (view != null) {
                view.postDelayed(new androidx.activity.c_2(rowViewHolder, 11), 10L);
            }
        }
    }
}
