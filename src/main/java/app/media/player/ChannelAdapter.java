/*
 * Shows a list of channels as thumbnail cards in a RecyclerView, one card per list entry.
 * onCreateViewHolder inflates a card and wraps it in a ChannelViewHolder that caches its four
 * child views. onBindViewHolder then loads the thumbnail through Glide, sets the premium tag and
 * dark overlay from the channel's flags, and attaches fresh focus and key listeners built from
 * this adapter, the holder and the channel. The adapter holds the shared PlayerDataWrapper
 * instance and the selection callback, which ChannelPlayerTask and ProtectionCheckTask read
 * through its fields.
 */
package app.media.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.epg.Channel;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;

import java.util.List;

import callbacks.ChannelSelectionListener;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ChannelSelectionListener callback;
    public final PlayerDataWrapper playerData;
    /**
     * Set to the item view of the last list position whenever that position is bound; it stays
     * null until then and is never cleared.
     */
    public View lastItemView;

    public final List<Channel> list;
    /** The same list, under the name the key listener uses. */
    public final List<Channel> channels;


    /**
     * The list must not be null, which the Kotlin check enforces at once; context and callback are
     * stored unchecked.
     */
    public ChannelAdapter(List<Channel> list, Context context,ChannelSelectionListener playerCallback) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");

        this.list = list;
        // Both fields refer to one list object, so a change made through either name shows in the
        // other.
        this.channels = list;
        this.context = context;
        this.callback = playerCallback;
        // Every adapter shares this single player-data instance, so values written for one channel
        // replace those written earlier from any adapter.
        this.playerData = PlayerDataWrapper.INSTANCE;
    }



    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Channel channel = list.get(position);

        // With three channels only position 2 records its view here; an empty list never reaches
        // this method.
        if(position == list.size() -1) {
            lastItemView = holder.itemView;
        }

        ((RequestBuilder<Drawable>) Glide.with(context)
                .load(channel.getThumbnail())
                .placeholder(R.drawable.ic_place_holder))
                .into(((ChannelViewHolder) holder).thumbnailView);

        // Package types 1, 2 and 3 each show the tag with their own background, while a channel
        // that is not premium or has type 0 hides it.
        if (channel.is_premium() && channel.getPackage_type() != 0) {
            switch (channel.getPackage_type()) {
                case 1:
                    ((ChannelViewHolder) holder).premiumTag.setVisibility(View.VISIBLE);
                    ((ChannelViewHolder) holder).premiumTag.setBackgroundResource(R.drawable.tag_basic);
                    break;
                case 2:
                    ((ChannelViewHolder) holder).premiumTag.setVisibility(View.VISIBLE);
                    ((ChannelViewHolder) holder).premiumTag.setBackgroundResource(R.drawable.tag_permium);
                    break;
                case 3:
                    ((ChannelViewHolder) holder).premiumTag.setVisibility(View.VISIBLE);
                    ((ChannelViewHolder) holder).premiumTag.setBackgroundResource(R.drawable.tag_permium_plus);
                    break;
            }
        }else {
            ((ChannelViewHolder) holder).premiumTag.setVisibility(View.GONE);
        }

        // A selected channel always loses its dark overlay; an unselected one is darkened only if
        // its view does not hold focus, so a focused card stays lit.
        if (channel.is_selected()) {
            ((ChannelViewHolder) holder).darkView.setVisibility(View.GONE);
            ((ChannelViewHolder) holder).g();
        } else if (!holder.itemView.hasFocus()) {
            ((ChannelViewHolder) holder).darkView.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind because holders are recycled and must refer to the
        // channel now at this position.
        holder.itemView.setOnFocusChangeListener(new ChannelFocusListener(this, holder, channel));
        holder.itemView.setOnKeyListener(new ChannelKeyListener(holder, this, channel));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflating with attachToRoot false lets RecyclerView add the view to the parent itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.card_view_channel, parent, false);

        Intrinsics.checkNotNullExpressionValue(view, "view");

        return (RecyclerView.ViewHolder) (new ChannelViewHolder(view));

    }

    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnailView;
        public final ImageView premiumTag;
        public final View focusView;
        public final View darkView;

        /**
         * Each findViewById result is checked for null once here, so a layout missing one of the
         * four ids fails on creation rather than during binding.
         */
        public ChannelViewHolder(View itemView) {
            super(itemView);
            View child = itemView.findViewById(R.id.iv_thumbnail);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.iv_thumbnail)");
            this.thumbnailView = (ImageView) child;

            child = itemView.findViewById(R.id.iv_isPremium);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.iv_isPremium)");
            this.premiumTag = (ImageView) child;

            child = itemView.findViewById(R.id.vFocus);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.vFocus)");
            this.focusView = (View) child;
            child = itemView.findViewById(R.id.vDark);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.vDark)");
            this.darkView = (View) child;
        }

        /** The holder's position in the adapter (the name the listeners use). */
        public final int g() {
            // RecyclerView returns NO_POSITION (-1) here when the item has been removed or a
            // layout update is still pending.
            return getAdapterPosition();
        }
    }
}
