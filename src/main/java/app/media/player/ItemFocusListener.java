/*
 * Handles focus changes for three kinds of item view, chosen by the kind number given at
 * construction. The three generic slots hold different objects for each kind and are cast on every
 * call: an EPG holder, its adapter and a broadcast for kind 0; a selection view, a title view and
 * a home card presenter for kind 1; and a focus view, an event and a tag image for any other kind.
 * Each branch restyles its views for the gained or lost focus and returns, and the kind 1 and
 * other branches also play a focus or unfocus sound.
 */
package app.media.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.epg.BroadCastData;
import com.norsato.onsportstv.data.model.home_events.Event;

import kotlin.jvm.internal.Intrinsics;
import app.home.cardpresenter.HomeCardPresenter;
import utils.DateTimeUtils;
import extensions.ViewVisibility;

public final class ItemFocusListener implements View.OnFocusChangeListener {

    /**
     * Only 0 and 1 are matched; any other value takes the default event-card branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        switch (this.kind) {
            case 0:
                EpgAdapter.ChannelViewHolder holder = (EpgAdapter.ChannelViewHolder) this.first;
                EpgAdapter adapter = (EpgAdapter) this.second;
                BroadCastData content = (BroadCastData) this.third;
                Intrinsics.checkNotNullParameter(holder, "$holder"); //holder
                Intrinsics.checkNotNullParameter(adapter, "this$0"); //this
                Intrinsics.checkNotNullParameter(content, "$content"); //broadCast
                // On focus the row gets the selected styles and the callback learns the holder's
                // adapter position.
                if (hasFocus) {
                    holder.timeView.setTextAppearance(R.style.epgNotActiveBoardCastTimeSelected);
                    holder.contentLayout.setBackgroundResource(R.color.oppWhite87);
                    holder.titleView.setTextAppearance(R.style.epgActiveBoardCastInfoSelected);
                    adapter.callback.onItemFocused(holder.g());
                    // Shows the black replay icon only when isAfter(start, currentTime) is false,
                    // isAfterOrEqual(currentTime, end) is true and the broadcast offers catch-up.
                    if (!adapter.isAfter(DateTimeUtils.Companion.parseTime(content.getStart()), adapter.currentTime) && adapter.isAfterOrEqual(adapter.currentTime, DateTimeUtils.Companion.parseTime(content.getEnd())) && content.is_catchup()) {
                        holder.logoView.setImageResource(R.drawable.ic_replay_black);
                    }
                } else {
                    holder.timeView.setTextAppearance(R.style.epgNotActive);
                    // Resource 0 removes the focus background before the branches below decide
                    // whether to add the tab colour.
                    holder.contentLayout.setBackgroundResource(0);
                    if (adapter.isAfter(DateTimeUtils.Companion.parseTime(content.getStart()), adapter.currentTime)) {
                        holder.titleView.setTextAppearance(R.style.epgNotActiveBoardCast);
                    } else {
                        // A catch-up broadcast that matches this check gets the white replay icon,
                        // and the tab background as well if its id equals the adapter's selected
                        // id.
                        if (adapter.isAfterOrEqual(adapter.currentTime, DateTimeUtils.Companion.parseTime(content.getEnd()))) {
                            if (content.is_catchup()) {
                                holder.logoView.setImageResource(R.drawable.ic_replay_white);
                                if (content.getId() == adapter.selectedId) {
                                    holder.contentLayout.setBackgroundResource(R.color.bg_tab);
                                }
                            }

                            holder.titleView.setTextAppearance(R.style.epgActiveBoardCast);
                            // Returning here skips the selected-id check that follows, which
                            // applies only to broadcasts that fail the isAfterOrEqual test.
                            return;
                        }

                        holder.titleView.setTextAppearance(R.style.epgActiveBoardCast);
                        if (1 == adapter.selectedId) {
                            holder.contentLayout.setBackgroundResource(R.color.bg_tab);
                        }
                    }
                }

                return;
            case 1:
                View selectionView = (View) this.first;
                TextView titleView = (TextView) this.second;
                HomeCardPresenter presenter = (HomeCardPresenter) this.third;
                Intrinsics.checkNotNullParameter(presenter, "this$0"); //this
                if (hasFocus) {
                    selectionView.setVisibility(View.VISIBLE);
                    DateTimeUtils.Companion.playFocusSound(v);
                    // Reading the colour with the presenter context's theme lets themed colour
                    // resources resolve.
                    titleView.setTextColor(presenter.context.getResources().getColor(R.color.text_white, presenter.context.getTheme()));
                } else {
                    selectionView.setVisibility(View.GONE);
                    DateTimeUtils.Companion.playUnfocusSound(v);
                    titleView.setTextColor(presenter.context.getResources().getColor(R.color.drank_color_800, presenter.context.getTheme()));
                }
                return;
            default:
                View focusView = (View) this.first;
                Event event = (Event) this.second;
                ImageView monopolyTag = (ImageView) this.third;
                Intrinsics.checkNotNullParameter(event, "$data");
                if (hasFocus) {
                    focusView.setVisibility(View.VISIBLE);
                    // areEqual is false for null as well as false, so only a true monopoly flag
                    // shows the tag.
                    if (Intrinsics.areEqual(event.is_monopoly(), true)) {
                        ViewVisibility.show(monopolyTag);
                        ViewGroup.LayoutParams params = monopolyTag.getLayoutParams();
                        // A focused monopoly card gets a 72 by 54 tag with the focus drawable; on
                        // losing focus it shrinks to 64 by 48 with the unfocus drawable.
                        params.width = 72;
                        params.height= 54;
                        monopolyTag.setImageResource(R.drawable.tag_monopoly_vertical_focus);
                    } else {
                        ViewVisibility.hide(monopolyTag);
                    }

                    DateTimeUtils.Companion.playFocusSound(v);
                } else {
                    focusView.setVisibility(View.GONE);
                    if (Intrinsics.areEqual(event.is_monopoly(), true)) {
                        ViewVisibility.show(monopolyTag);
                        ViewGroup.LayoutParams params = monopolyTag.getLayoutParams();
                        params.width = 64;
                        params.height= 48;
                        monopolyTag.setImageResource(R.drawable.tag_monopoly_vertical_unfocus);

                    } else {
                        ViewVisibility.hide(monopolyTag);
                    }

                    DateTimeUtils.Companion.playUnfocusSound(v);
                }

                return;
        }
    }

    /**
     * The objects must match the kind; mismatched ones fail with a ClassCastException on the first
     * focus change.
     */
    public ItemFocusListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
