// Stand-in for androidx.leanback.widget.OnItemViewSelectedListener under the renamed name the
// decompiled code implements (onItemSelected renamed a).
package androidx.leanback.widget;

public interface g0_2 extends OnItemViewSelectedListener {
    void a(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row);

    @Override
    default void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        a(itemViewHolder, item, rowViewHolder, row);
    }
}
