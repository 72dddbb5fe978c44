package app.chanel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;

import extensions.ViewVisibility;

/**
 * Focus look of a channel entry (positions above 0) of ChanelAdapter, as LeagueFocusListener does
 * for the league row: the focused entry gets the active text style, the item background and its
 * indicator, and the screen is told which position is selected.
 */
public final class FirstItemFocusListener implements View.OnFocusChangeListener {

    public final ChanelAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public FirstItemFocusListener(ChanelAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The "all" header keeps its indicator shown whenever a channel entry changes focus; it is
        // null until position 0 has been bound.
        ChanelAdapter.AllHolder header = adapter.headerHolder;
        if (header != null) {
            ViewVisibility.show(header.indicator);
        }
        ChanelAdapter.ChanelHolder chanelHolder = (ChanelAdapter.ChanelHolder) holder;
        if (hasFocus) {
            // Stored before the callback so that it sees the new selection.
            adapter.selectedIndex = position;
            adapter.headerView = v;
            chanelHolder.title.setTextAppearance(R.style.NavTextAppearanceActive);
            holder.itemView.setBackground(adapter.context.getResources().getDrawable(R.drawable.bg_league_item, adapter.context.getTheme()));
            adapter.chanelPresenter.onItemSelected(chanelHolder.getBindingAdapterPosition());
            ViewVisibility.show(chanelHolder.indicator);
        } else {
            chanelHolder.title.setTextAppearance(R.style.NavTextAppearance);
            holder.itemView.setBackground(null);
        }
    }
}
