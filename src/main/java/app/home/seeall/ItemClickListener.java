/*
 * Runs when a grid item is clicked. It looks up the clicked row in the fragment's adapter.c and
 * sets a ClickHandler built from that index and 1 as the item view's click listener, replacing any
 * earlier one. It throws when the fragment's adapter is still unset, and it skips the view step
 * when there is no item holder.
 */
package app.home.seeall;

import android.view.View;

import androidx.leanback.widget.a_2;
import androidx.leanback.widget.f0_2;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import app.home.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements f0_2<Object> {
    public final ChildThumbVerticalFragment owner;

    @Override
    public final void a(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row) {
        ChildThumbVerticalFragment childThumbVerticalFragment = owner;
        // A null row passes this cast; an object that is not a Row throws ClassCastException.
        Row clickedRow = (Row) row;
        Intrinsics.checkNotNullParameter(childThumbVerticalFragment, "this$0");
        a_2 adapter = childThumbVerticalFragment.adapter;
        View view = null;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        int indexOf = adapter.c.indexOf(clickedRow);
        if (itemViewHolder != null) {
            view = itemViewHolder.view;
        }
        if (view != null) {
            view.setOnClickListener(new ClickHandler(indexOf, 1));
        }
    }

    public ItemClickListener(ChildThumbVerticalFragment childThumbVerticalFragment) {
        this.owner = childThumbVerticalFragment;
    }
}
