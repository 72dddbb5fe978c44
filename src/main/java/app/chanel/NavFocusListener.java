package app.chanel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;

import extensions.ViewVisibility;

/**
 * Focus look of the "all" header (position 0) of ChanelAdapter, as HeaderFocusListener does for
 * the league row: while focused it shows the active text style, the item background and its
 * indicator; losing the focus resets all three.
 */
public final class NavFocusListener implements View.OnFocusChangeListener {

    public final ChanelAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public NavFocusListener(ChanelAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ChanelAdapter.AllHolder allHolder = (ChanelAdapter.AllHolder) holder;
        if (hasFocus) {
            // Position and view are stored before the callback runs, so it sees the new selection.
            adapter.selectedIndex = position;
            adapter.headerView = v;
            ViewVisibility.show(allHolder.indicator);
            allHolder.title.setTextAppearance(R.style.NavTextAppearanceActive);
            holder.itemView.setBackground(adapter.context.getResources().getDrawable(R.drawable.bg_league_item, adapter.context.getTheme()));
            adapter.chanelPresenter.onItemSelected(adapter.selectedIndex);
        } else {
            allHolder.title.setTextAppearance(R.style.NavTextAppearance);
            holder.itemView.setBackground(null);
            ViewVisibility.hide(allHolder.indicator);
        }
    }
}
