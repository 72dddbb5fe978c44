/*
 * Updates a channel tile's look as focus enters or leaves it, and reports the focus to the
 * adapter's callback. When the tile gains focus, the callback's onItemSelected is called, the dark
 * overlay is hidden and the focus frame is shown. When it loses focus, the frame is hidden and the
 * tile is dimmed again unless its channel is the selected one.
 */
package app.media.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.data.model.epg.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelFocusListener implements View.OnFocusChangeListener {
    public final ChannelAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Channel content;

    public ChannelFocusListener(ChannelAdapter channelAdapter, RecyclerView.ViewHolder viewHolder, Channel channel) {
        this.adapter = channelAdapter;
        this.holder = viewHolder;
        this.content = channel;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ChannelAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Channel content = this.content;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(content, "$content");
        if (hasFocus) {
            adapter.callback.onItemSelected(((ChannelAdapter.ChannelViewHolder) holder).g());
            ((ChannelAdapter.ChannelViewHolder) holder).darkView.setVisibility(View.GONE);
            ((ChannelAdapter.ChannelViewHolder) holder).focusView.setVisibility(View.VISIBLE);
            return;
        }
        // A selected channel keeps its undimmed look after focus leaves, so it stays visibly
        // marked in the list.
        if (!content.is_selected()) {
            ((ChannelAdapter.ChannelViewHolder) holder).darkView.setVisibility(View.VISIBLE);
        }
        ((ChannelAdapter.ChannelViewHolder) holder).focusView.setVisibility(View.GONE);
    }
}
