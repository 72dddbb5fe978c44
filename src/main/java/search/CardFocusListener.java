/*
 * Restyles a search result card whenever it gains or loses focus. Each card gets its own listener
 * holding its view holder, the adapter and the item it shows. On focus it shows the focus frame,
 * raises the card and brightens the title. It enlarges the premium and monopoly tags, pads the
 * card at either end of the row and reports the position to the adapter's tracker. On blur it
 * restores the styling that SearchResultAdapter.onBindViewHolder applies, so the sizes and
 * drawables in both places have to stay in step.
 */
package search;

import android.view.View;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.search.SearchResponseData;

import app.home.ParserUtils;
import app.playerui.AppUtils;
import extensions.ViewVisibility;
import androidx.core.view.ViewCompat;
import utils.DateTimeUtils;

import java.util.Objects;

/**
 * Made fresh for each bind, so item always matches the card the holder currently shows.
 */
public final class CardFocusListener implements View.OnFocusChangeListener {

    /**
     * The holder supplies the child views, and the adapter supplies the context, the results list
     * and the tracker.
     */
    public final SearchResultAdapter.ResultViewHolder holder;
    public final SearchResultAdapter adapter;
    public final SearchResponseData item;

    public CardFocusListener(SearchResultAdapter.ResultViewHolder holder, SearchResultAdapter adapter, SearchResponseData item) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus gain and focus loss are handled, and each branch sets every view it touches,
        // so the outcome does not depend on the card's previous state.
        if (hasFocus) {

            // Remember the focused view
            AppUtils.thirdView = v;
            ViewVisibility.show(holder.focusView);
            DateTimeUtils.INSTANCE.playFocusSound(v);
            // A Z of 1 draws the focused card above its neighbours, and focus loss sets it back to
            // 0.
            ViewCompat.setZ(v, 1.0f);

            // getBindingAdapterPosition is read at focus time rather than kept from bind time, so
            // it follows later inserts and removals in the list.
            adapter.tracker.onItemSelected(holder.getBindingAdapterPosition());
            ParserUtils.applyTextColor(adapter.context, adapter.context.getResources(), R.color.text_white,holder.titleView);
            // The color is resolved against the context's theme before it is applied to the time
            // text.
            final int color = adapter.context.getResources().getColor(R.color.drank_color_800,adapter.context.getTheme());
            holder.timeView.setTextColor(color);

            // The last card gets 20 px of right padding and the first gets 20 px of left padding.
            // With a single result, position 0 is also size-1, so both checks run and the second
            // wins, leaving padding (20, 0, 0, 0).
            if(holder.getBindingAdapterPosition() == adapter.results.size()-1){
                holder.itemView.setPadding(0, 0, 20, 0);
            }

            if(holder.getBindingAdapterPosition() == 0){
                holder.itemView.setPadding(20, 0, 0,0);
            }

            // Focused tag size is 100x26, slightly larger than the 97x23 used when unfocused.
            if (this.item.is_premium()) {
                holder.premiumIcon.getLayoutParams().width = 100;
                holder.premiumIcon.getLayoutParams().height = 26;
                int packageType = this.item.getPackage_type();
                // Package type 0 hides the icon, 1 shows basic, 2 shows premium and 3 shows
                // premium plus. Any other value leaves the icon's visibility and image as they
                // were.
                if (packageType == 0) {
                    holder.premiumIcon.setVisibility(View.GONE);
                } else if (packageType != 1) {
                    if (packageType != 2) {
                        if (packageType == 3) {
                            holder.premiumIcon.setVisibility(View.VISIBLE);
                            holder.premiumIcon.setImageResource(R.drawable.ic_premium_plus_focused);
                        }
                    } else {
                        holder.premiumIcon.setVisibility(View.VISIBLE);
                        holder.premiumIcon.setImageResource(R.drawable.ic_premium_focused);
                    }
                } else {
                    holder.premiumIcon.setVisibility(View.VISIBLE);
                    holder.premiumIcon.setImageResource(R.drawable.ic_basic_focused);
                }
            } else {
                ViewVisibility.hide(holder.premiumIcon);
            }

            // Items with topic channels show neither start time nor monopoly tag
            if((this.item.getTopic_channel_ids() == null || !this.item.getTopic_channel_ids().isEmpty()) && this.item.getTopic_channel_ids() != null){
                holder.timeView.setText("");
                ViewVisibility.hide(holder.monopolyIcon);
            }else{
                // A null start time sets the text to null, which leaves the time view empty.
                holder.timeView.setText(this.item.getStart_time() != null ? DateTimeUtils.INSTANCE.formatTime(this.item.getStart_time()) : null);
                if (Objects.equals(this.item.is_monopoly(), Boolean.TRUE)) {
                    ViewVisibility.show(holder.monopolyIcon);
                    // The focused monopoly tag is 52x38, against 44x32 when unfocused.
                    holder.monopolyIcon.getLayoutParams().width = 52;
                    holder.monopolyIcon.getLayoutParams().height = 38;
                    holder.monopolyIcon.setImageResource(R.drawable.tag_monopoly_horizontal_focus);
                    return;
                } else ViewVisibility.hide(holder.monopolyIcon);

            }

        } else {

            // Undoes the focus styling, including dropping Z back to 0 so the card no longer draws
            // over its neighbours.
            ViewVisibility.hide(holder.focusView);
            DateTimeUtils.INSTANCE.playUnfocusSound(v);
            ViewCompat.setZ(v, 0.0f);

            ParserUtils.applyTextColor(adapter.context, adapter.context.getResources(), R.color.drank_color_920, holder.titleView);
            ParserUtils.applyTextColor(adapter.context, adapter.context.getResources(), R.color.drank_color_800, holder.timeView);

            // Clears any end padding that focus added, whatever this card's position.
            holder.itemView.setPadding(0, 0, 0, 0);

            if ((this.item.getTopic_channel_ids() == null || !this.item.getTopic_channel_ids().isEmpty()) && this.item.getTopic_channel_ids() != null) {
                holder.timeView.setText("");
                ViewVisibility.hide(holder.monopolyIcon);
            } else {
                holder.timeView.setText(this.item.getStart_time() != null ? DateTimeUtils.INSTANCE.formatTime(this.item.getStart_time()) : null);
                // In this branch topic_channel_ids is already null or empty, so the first part of
                // the test is always true and is_monopoly alone decides.
                if ((this.item.getTopic_channel_ids() != null && this.item.getTopic_channel_ids().isEmpty() || this.item.getTopic_channel_ids() == null) && Objects.equals(this.item.is_monopoly(), Boolean.TRUE)) {
                    ViewVisibility.show(holder.monopolyIcon);
                    holder.monopolyIcon.getLayoutParams().width = 44;
                    holder.monopolyIcon.getLayoutParams().height = 32;
                    holder.monopolyIcon.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus);
                } else ViewVisibility.hide(holder.monopolyIcon);
            }

            if (this.item.is_premium()) {
                // These sizes and drawables match the ones onBindViewHolder uses, so a card looks
                // the same after blur as it did when first bound.
                holder.premiumIcon.getLayoutParams().width = 97;
                holder.premiumIcon.getLayoutParams().height = 23;
                int packageType = this.item.getPackage_type();
                if (packageType == 0) {
                    holder.premiumIcon.setVisibility(View.GONE);
                } else if (packageType != 1) {
                    if (packageType != 2) {
                        if (packageType == 3) {
                            holder.premiumIcon.setVisibility(View.VISIBLE);
                            holder.premiumIcon.setImageResource(R.drawable.premium_plus_card_unfocus_normal);
                        }
                    } else {
                        holder.premiumIcon.setVisibility(View.VISIBLE);
                        holder.premiumIcon.setImageResource(R.drawable.premium_card_unfocus_normal);
                    }
                } else {
                    holder.premiumIcon.setVisibility(View.VISIBLE);
                    holder.premiumIcon.setImageResource(R.drawable.basic_card_unfocus_normal);
                }
            } else {
                ViewVisibility.hide(holder.premiumIcon);
            }

        }

    }
}
