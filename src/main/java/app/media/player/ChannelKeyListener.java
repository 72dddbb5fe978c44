/*
 * Handles remote key presses on a channel tile laid out in a two-column grid: even positions sit
 * in the left column and odd ones in the right. Only key-down events are acted on. Edge moves are
 * consumed so that focus does not leave the grid, and Up from the top row hands focus to the
 * adapter's callback. OK or Enter either reports a click on the already selected channel or starts
 * a ChannelPlayerTask for it.
 */
package app.media.player;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.data.model.epg.Channel;

import eventloop.y0;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelKeyListener implements View.OnKeyListener {
    public final RecyclerView.ViewHolder holder;
    public final ChannelAdapter adapter;
    public final Channel content;

    public ChannelKeyListener(RecyclerView.ViewHolder viewHolder, ChannelAdapter channelAdapter, Channel channel) {
        this.holder = viewHolder;
        this.adapter = channelAdapter;
        this.content = channel;
    }

    /** Keeps focus inside the two-column channel grid and plays the channel on OK/Enter. */
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        RecyclerView.ViewHolder holder = this.holder;
        ChannelAdapter adapter = this.adapter;
        Channel content = this.content;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(content, "$content");
        // Action 0 is ACTION_DOWN, so key-up events skip every branch and return false.
        if (keyEvent.getAction() == 0) {
            if (i != 66) {
                switch (i) {
                    case 19:
                        // Up (19) from position 0 or 1, the top row, moves focus out through the
                        // callback and is consumed; lower rows fall back to normal focus search.
                        if (((ChannelAdapter.ChannelViewHolder) holder).g() != 0 && ((ChannelAdapter.ChannelViewHolder) holder).g() != 1) {
                            return false;
                        }
                        adapter.callback.moveFocusUp();
                        return true;
                    case 20:
                        // Down (20) on the last item is consumed, so focus stays on it.
                        if (((ChannelAdapter.ChannelViewHolder) holder).g() == adapter.channels.size() - 1) {
                            return true;
                        }
                        // With an odd count, the last item sits alone in the left column, so the
                        // tile above-right of it has nothing directly below. For example, with 5
                        // channels, Down at position 3 focuses adapter.lastItemView (position 4),
                        // which must already be set.
                        if (adapter.channels.size() % 2 == 1 && ((ChannelAdapter.ChannelViewHolder) holder).g() == adapter.channels.size() - 2) {
                            View lastItemView = adapter.lastItemView;
                            Intrinsics.checkNotNull(lastItemView);
                            lastItemView.requestFocus();
                        }
                        return false;
                    case 21:
                        // Left (21) is consumed in the left column (even positions), so focus
                        // cannot leave the grid sideways.
                        return ((ChannelAdapter.ChannelViewHolder) holder).g() % 2 == 0;
                    case 22:
                        // Right (22) is consumed in the right column (odd positions) and on the
                        // last item, which may sit alone in the left column.
                        if (((ChannelAdapter.ChannelViewHolder) holder).g() % 2 != 1 && ((ChannelAdapter.ChannelViewHolder) holder).g() != adapter.channels.size() - 1) {
                            return false;
                        }
                        return true;
                    // Center (23) breaks out of the switch to share the Enter (66) handling below.
                    case 23:
                        break;
                    default:
                        return false;
                }
            }
            // OK on the channel that is already selected only notifies the callback; no playback
            // task is started.
            if (content.is_selected()) {
                adapter.callback.onSelectedChannelClicked();
            } else {
                // A new ChannelPlayerTask for this adapter and channel is handed to a0.e_2.n; the
                // key event is still reported as unhandled.
                a0.e_2.n(y0.a, null, 0, new ChannelPlayerTask(adapter, content, null), 3, null);
            }
        }
        return false;
    }
}
