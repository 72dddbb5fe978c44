// Stand-in for androidx.leanback.widget.OnItemViewClickedListener under the renamed name the
// decompiled code implements (onItemClicked renamed a; T is the row type the implementer casts to).
package androidx.leanback.widget;

public interface f0_2<T> extends OnItemViewClickedListener {
    void a(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, T row);

    @Override
    @SuppressWarnings("unchecked")
    default void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        a(itemViewHolder, item, rowViewHolder, (T) row);
    }
}
