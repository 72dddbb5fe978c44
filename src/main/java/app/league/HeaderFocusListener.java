/*
 * Reacts to focus changes on a header row in LeagueAdapter. On gaining focus, it records its fixed
 * position and the focused view as the adapter's selection, shows the indicator, applies the
 * active text style and background, and reports the position to leagueCallback. On losing focus,
 * it undoes each of those visual steps.
 */
package app.league;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;

import extensions.ViewVisibility;

public final class HeaderFocusListener implements View.OnFocusChangeListener {

    public final LeagueAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public HeaderFocusListener(LeagueAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Highlights the header row while it has focus
        if (hasFocus) {
            // Stored before the callback below, which reads it back from the adapter.
            this.adapter.selectedPosition = position;

            this.adapter.headerView = v;

            // holder must be an AllViewHolder; any other type throws ClassCastException here.
            LeagueAdapter.AllViewHolder viewHolder = (LeagueAdapter.AllViewHolder) holder;

            ViewVisibility.show(viewHolder.indicator);
            viewHolder.title.setTextAppearance(R.style.NavTextAppearanceActive);

            holder.itemView.setBackground(
                    this.adapter.context.getResources().getDrawable(
                            R.drawable.bg_league_item,
                            this.adapter.context.getTheme()
                    )
            );
            this.adapter.leagueCallback.onItemSelected(
                    this.adapter.selectedPosition
            );
        } else {
            LeagueAdapter.AllViewHolder viewHolder = (LeagueAdapter.AllViewHolder) holder;

            viewHolder.title.setTextAppearance(R.style.NavTextAppearance);
            // The background is cleared and the indicator hidden, so the row looks exactly as it
            // did before it gained focus.
            holder.itemView.setBackground(null);
            ViewVisibility.hide(viewHolder.indicator);
        }
    }
}
