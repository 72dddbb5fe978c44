/*
 * Applies focus styling to one row, with its two targets held as plain objects and cast on every
 * focus change according to kind. For tabs it records the focused view in AppUtils.firstView and
 * reports the tab position to the adapter's EpgPresenter. For cards it records the view in
 * ColorSpaces.focusedView and reports the position to sessionHelper. Losing focus resets each kind
 * to its unfocused look.
 */
package app.chanel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.EpgPresenter;

import color.ColorSpaces;

import com.norsato.onsportstv.R;

import app.media.player.ChannelGroupAdapter;

import app.playerui.AppUtils;

import utils.DateTimeUtils;

// Kind 0 highlights SeeAllAdapter cards, any other kind ChannelGroupAdapter tabs.
public final class FocusListener implements View.OnFocusChangeListener {

    public final int kind;

    /**
     * The argument order depends on kind: card holder then adapter for kind 0, adapter then tab
     * holder otherwise. A mismatch throws ClassCastException on the first focus change.
     */
    public FocusListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object first;
    public final Object second;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (this.kind != 0) {
            ChannelGroupAdapter adapter = (ChannelGroupAdapter) this.first;
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.second;
            if (hasFocus) {
                // A focused tab reports its current adapter position, then gets the active text
                // style and the tab background drawable.
                AppUtils.firstView = v;
                EpgPresenter epgPresenter = adapter.listener;
                epgPresenter.onTabFocused(((ChannelGroupAdapter.TabViewHolder) holder).getBindingAdapterPosition());
                ((ChannelGroupAdapter.TabViewHolder) holder).nameView.setTextAppearance(R.style.epgActive);
                ((ChannelGroupAdapter.TabViewHolder) holder).tabContainer.setBackground(adapter.context.getResources().getDrawable(R.drawable.bg_tab_style, adapter.context.getTheme()));
                return;
            }
            ((ChannelGroupAdapter.TabViewHolder) holder).nameView.setTextAppearance(R.style.epgNotActive);
            ((ChannelGroupAdapter.TabViewHolder) holder).tabContainer.setBackgroundResource(0);
            return;
        }
        SeeAllAdapter.CardViewHolder cardViewHolder = (SeeAllAdapter.CardViewHolder) this.first;
        SeeAllAdapter seeAllAdapter = (SeeAllAdapter) this.second;
        if (hasFocus) {
            // A focused card shows its focus overlay, runs focusIn on the view, reports its
            // position and turns the title white.
            ColorSpaces.focusedView = v;
            cardViewHolder.focusView.setVisibility(View.VISIBLE);
            DateTimeUtils.Companion.focusIn(v);
            seeAllAdapter.sessionHelper.onItemSelected(cardViewHolder.getBindingAdapterPosition());
            cardViewHolder.titleView.setTextColor(seeAllAdapter.context.getResources().getColor(R.color.text_white, seeAllAdapter.context.getTheme()));
            return;
        }
        // On blur the overlay is hidden with GONE, the thumbnail background is reset and the title
        // is dimmed.
        DateTimeUtils.Companion.focusOut(v);
        cardViewHolder.focusView.setVisibility(View.GONE);
        cardViewHolder.thumbnailView.setBackground(seeAllAdapter.context.getResources().getDrawable(R.color.dark_bg_700, seeAllAdapter.context.getTheme()));
        cardViewHolder.titleView.setTextColor(seeAllAdapter.context.getResources().getColor(R.color.drank_color_920, seeAllAdapter.context.getTheme()));
    }
}
