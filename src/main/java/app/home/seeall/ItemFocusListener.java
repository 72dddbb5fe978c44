/*
 * Runs on each item selection in the grid. It records the item's index in adapter.c as the
 * fragment's focusedIndex, gives the row view the shared ROW_FOCUS focus listener, and sets a new
 * ThumbKeyListener for the selected item on the item view, so key handling is rebound on every
 * selection.
 */
package app.home.seeall;

import android.view.View;

import androidx.leanback.widget.a_2;
import androidx.leanback.widget.g0_2;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import app.home2.FocusChangeListener;
import app.home2.ThumbKeyListener;

import kotlin.jvm.internal.Intrinsics;

public final class ItemFocusListener implements g0_2 {
    public final ChildThumbVerticalFragment owner;

    @Override
    public final void a(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row) {
        View view;
        ChildThumbVerticalFragment childThumbVerticalFragment = owner;
        Row selectedRow = (Row) row;
        Intrinsics.checkNotNullParameter(childThumbVerticalFragment, "this$0");
        a_2 adapter = childThumbVerticalFragment.adapter;
        View view2 = null;
        // Throws if onCreate has not yet built the adapter.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // focusedIndex is updated before any view work, even when both view holders are null.
        childThumbVerticalFragment.focusedIndex = adapter.c.indexOf(item);
        if (!(rowViewHolder == null || (view = rowViewHolder.view) == null)) {
            view.setOnFocusChangeListener(FocusChangeListener.ROW_FOCUS);
        }
        if (itemViewHolder != null) {
            view2 = itemViewHolder.view;
        }
        if (view2 != null) {
            view2.setOnKeyListener(new ThumbKeyListener(childThumbVerticalFragment, item, 1));
        }
    }

    public ItemFocusListener(ChildThumbVerticalFragment childThumbVerticalFragment) {
        this.owner = childThumbVerticalFragment;
    }
}
