/*
 * Restyles one live event card when D-pad focus enters or leaves it. Gaining focus records the
 * view as last selected, shows the focus frame, sets elevation to 1, reports the current binding
 * position to liveCallback and shows larger focused badges. Losing focus reverses these with
 * smaller unfocused badges, and may clear padding near the end of the list. Both paths rebuild the
 * premium badge from the package type, and the start time and monopoly tag from the topic
 * channels. They then recolor timeView.
 */
package app.live;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.live.LiveEventData;

import app.home.ParserUtils;
import kotlin.jvm.internal.Intrinsics;
import utils.DateTimeUtils;
import extensions.ViewVisibility;

import java.util.List;

import androidx.core.view.ViewCompat;

public final class LiveFocusListener implements View.OnFocusChangeListener {

    public final LiveEventAdapter adapter;
    public final LiveEventAdapter.EventViewHolder holder;
    public final LiveEventData liveData;
    /**
     * Values captured when the card was bound. position is the index at bind time and can differ
     * from holder.getBindingAdapterPosition() after the list changes.
     */
    public final int position;

    public LiveFocusListener(LiveEventAdapter adapter, LiveEventAdapter.EventViewHolder holder, LiveEventData liveData, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.liveData = liveData;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LiveEventAdapter adapter = this.adapter;
        LiveEventAdapter.EventViewHolder holder = this.holder;
        LiveEventData event = this.liveData;
        int position = this.position;
        // Fails fast with a Kotlin null check if any captured reference is null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(event, "$liveData");
        if (hasFocus) {
            Intrinsics.checkNotNullExpressionValue(view, "v");
            adapter.setLastSelectedKey(view);
            DateTimeUtils.soundPlayer.playFocus(view);
            holder.focusView.setVisibility(View.VISIBLE);
            ViewCompat.setElevation(holder.itemView, 1.0f);
            // Uses the holder's current binding position rather than the captured one, so the
            // callback gets the index the card holds now.
            adapter.liveCallback.onItemSelected(holder.getBindingAdapterPosition());
            holder.titleView.setTextColor(adapter.context.getResources().getColor(R.color.text_white, adapter.context.getTheme()));
            if (event.is_premium()) {
                // The focused badge is 100 by 26, larger than the 97 by 23 used when unfocused.
                // The size is set before the package type decides visibility.
                holder.premiumView.getLayoutParams().width = 100;
                holder.premiumView.getLayoutParams().height = 26;
                int pkgType = event.getPackage_type();
                // Package type 0 hides the badge, and types 1 to 3 each pick a focused drawable as
                // the background. Any other value leaves the badge's visibility and drawable as an
                // earlier bind or focus change set them.
                if (pkgType == 0) {
                    holder.premiumView.setVisibility(View.GONE);
                } else if (pkgType == 1) {
                    holder.premiumView.setVisibility(View.VISIBLE);
                    holder.premiumView.setBackgroundResource(R.drawable.ic_basic_focused);
                } else if (pkgType == 2) {
                    holder.premiumView.setVisibility(View.VISIBLE);
                    holder.premiumView.setBackgroundResource(R.drawable.ic_premium_focused);
                } else if (pkgType == 3) {
                    holder.premiumView.setVisibility(View.VISIBLE);
                    holder.premiumView.setBackgroundResource(R.drawable.ic_premium_plus_focused);
                }
            } else {
                // Non-premium events never show the badge, in either focus state.
                ImageView imageView = holder.premiumView;
                Intrinsics.checkNotNullExpressionValue(imageView, "holder.isPremium");
                ViewVisibility.hide(imageView);
            }
            // Start time and monopoly tag are only shown for events without topic channels
            List<String> topicChannelIds = event.getTopic_channel_ids();
            // True when the topic channel list is null or empty. For example, an event with one
            // topic id takes the else branch, which clears the time text and hides the tag.
            if ((topicChannelIds != null && topicChannelIds.isEmpty()) || event.getTopic_channel_ids() == null) {
                String startTime = event.getStart_time();
                // A null start time passes null to setText, which clears the text.
                holder.timeView.setText(startTime != null ? DateTimeUtils.soundPlayer.formatTime(startTime) : null);
                // areEqual against Boolean.TRUE treats a null is_monopoly as false.
                if (Intrinsics.areEqual(event.is_monopoly(), Boolean.TRUE)) {
                    ImageView imageView3 = holder.monopolyView;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "holder.ivMonopoly");
                    ViewVisibility.show(imageView3);
                    // The focused tag is 52 by 38, and the unfocused branch uses 44 by 32.
                    holder.monopolyView.getLayoutParams().width = 52;
                    holder.monopolyView.getLayoutParams().height = 38;
                    holder.monopolyView.setImageResource(R.drawable.tag_monopoly_horizontal_focus);
                } else {
                    ImageView imageView4 = holder.monopolyView;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "holder.ivMonopoly");
                    ViewVisibility.hide(imageView4);
                }
            } else {
                holder.timeView.setText("");
                ImageView imageView2 = holder.monopolyView;
                Intrinsics.checkNotNullExpressionValue(imageView2, "holder.ivMonopoly");
                ViewVisibility.hide(imageView2);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(view, "v");
            DateTimeUtils.soundPlayer.playUnfocus(view);
            ViewCompat.setElevation(holder.itemView, 0.0f);
            holder.focusView.setVisibility(View.GONE);
            // Clears item padding only for the last four positions captured at bind time. With 10
            // events, positions 6 to 9 qualify, since each is greater than 5. Gaining focus does
            // not set padding here.
            if (position > adapter.events.size() - 5) {
                holder.itemView.setPadding(0, 0, 0, 0);
            }
            // Sets the title back from text_white to drank_color_920.
            holder.titleView.setTextColor(adapter.context.getResources().getColor(R.color.drank_color_920, adapter.context.getTheme()));
            if (event.is_premium()) {
                holder.premiumView.getLayoutParams().width = 97;
                holder.premiumView.getLayoutParams().height = 23;
                int pkgType2 = event.getPackage_type();
                if (pkgType2 == 0) {
                    holder.premiumView.setVisibility(View.GONE);
                } else if (pkgType2 == 1) {
                    holder.premiumView.setVisibility(View.VISIBLE);
                    // Unfocused badges set the image resource, whereas the focused branch sets the
                    // background resource.
                    holder.premiumView.setImageResource(R.drawable.basic_card_unfocus_normal);
                } else if (pkgType2 == 2) {
                    holder.premiumView.setVisibility(View.VISIBLE);
                    holder.premiumView.setImageResource(R.drawable.premium_card_unfocus_normal);
                } else if (pkgType2 == 3) {
                    holder.premiumView.setVisibility(View.VISIBLE);
                    holder.premiumView.setImageResource(R.drawable.premium_plus_card_unfocus_normal);
                }
            } else {
                ImageView imageView5 = holder.premiumView;
                Intrinsics.checkNotNullExpressionValue(imageView5, "holder.isPremium");
                ViewVisibility.hide(imageView5);
            }
            List<String> topicChannelIds = event.getTopic_channel_ids();
            // Uses the same null-or-empty topic rule as on focus gain, so the time text follows
            // the same logic in both states.
            if ((topicChannelIds != null && topicChannelIds.isEmpty()) || event.getTopic_channel_ids() == null) {
                String startTime = event.getStart_time();
                holder.timeView.setText(startTime != null ? DateTimeUtils.soundPlayer.formatTime(startTime) : null);
                if (Intrinsics.areEqual(event.is_monopoly(), Boolean.TRUE)) {
                    ImageView imageView7 = holder.monopolyView;
                    Intrinsics.checkNotNullExpressionValue(imageView7, "holder.ivMonopoly");
                    ViewVisibility.show(imageView7);
                    holder.monopolyView.getLayoutParams().width = 44;
                    holder.monopolyView.getLayoutParams().height = 32;
                    holder.monopolyView.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus);
                } else {
                    ImageView imageView8 = holder.monopolyView;
                    Intrinsics.checkNotNullExpressionValue(imageView8, "holder.ivMonopoly");
                    ViewVisibility.hide(imageView8);
                }
            } else {
                holder.timeView.setText("");
                ImageView imageView6 = holder.monopolyView;
                Intrinsics.checkNotNullExpressionValue(imageView6, "holder.ivMonopoly");
                ViewVisibility.hide(imageView6);
            }
        }
        // Runs after either branch, so timeView gets drank_color_800 through
        // ParserUtils.applyTextColor on every focus change.
        TextView textView = holder.timeView;
        Resources resources = adapter.context.getResources();
        ParserUtils.applyTextColor(adapter.context, resources, R.color.drank_color_800, textView);
    }
}
