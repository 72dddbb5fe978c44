/*
 * Reacts to focus changes on a league row in LeagueAdapter. On focus, it marks the row as the
 * adapter's selection, styles it as active with a background and indicator, and reports the row's
 * current adapter position to leagueCallback. On blur, it resets only the text style and
 * background. Every focus change also shows the header row's indicator.
 */
package app.league;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;

import extensions.ViewVisibility;

public final class LeagueFocusListener implements View.OnFocusChangeListener {

    public final LeagueAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public LeagueFocusListener(
            LeagueAdapter adapter,
            int position,
            RecyclerView.ViewHolder holder
    ) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // headerHolder must be set before any league row changes focus, or the next line throws.
        LeagueAdapter.AllViewHolder firstViewHolder = adapter.headerHolder;

        // The header row keeps its indicator shown whenever a league row changes focus
        ViewVisibility.show(firstViewHolder.indicator);
        if (hasFocus) {
            // selectedPosition takes the position fixed when the listener was made, while the
            // callback below gets getBindingAdapterPosition(), which follows later item moves.
            adapter.selectedPosition = position;

            adapter.headerView = v;

            LeagueAdapter.LeagueViewHolder viewHolder = (LeagueAdapter.LeagueViewHolder) holder;

            viewHolder.title.setTextAppearance(R.style.NavTextAppearanceActive);
            holder.itemView.setBackground(adapter.context.getResources().getDrawable(R.drawable.bg_league_item, adapter.context.getTheme()));
            adapter.leagueCallback.onItemSelected(viewHolder.getBindingAdapterPosition());
            ViewVisibility.show(viewHolder.indicator);

        } else {
            ((LeagueAdapter.LeagueViewHolder) holder).title.setTextAppearance(R.style.NavTextAppearance);
           // The indicator is left as it is on blur; only the text style and background are reset.
           holder.itemView.setBackground(null);
        }
    }
}
