package app.home2;

import android.view.View;

import androidx.leanback.widget.k0_2;

public final class RowPresenterSelectListener extends androidx.leanback.widget.y_2.d_2 {
    public RowPresenterSelectListener() {
        super(0);
    }

    /**
     * After the base handling, posts work 10 ms later on the row's view. A null holder or view
     * skips the post.
     */
    @Override
    public void a(k0_2.a_2 rowViewHolder) {
        super.a(rowViewHolder);
        if (rowViewHolder != null) {
            View view = rowViewHolder.a;
            if (view != null) {
                view.postDelayed(new androidx.activity.c_2(rowViewHolder, 11), 10L);
            }
        }
    }
}
