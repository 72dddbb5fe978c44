/*
 * Binds search results to card views in a RecyclerView. onBindViewHolder styles each card as
 * unfocused from its item, then attaches a CardFocusListener and a CardKeyListener that capture
 * that item. The listeners read the public fields below to reach the context, the list, the
 * callbacks and the shared player data. Playback goes through the continuations, which fill
 * playerData and then call launchPlayer.
 */
package search;

import config.AppConfig;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.data.model.search.SearchResponseData;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import extensions.ViewVisibility;
import app.league.LeagueCallback;
import utils.DateTimeUtils;
import callbacks.AnalyticsTracker;
import callbacks.NavigationMenuCallback;

import java.util.List;
import java.util.Objects;

public final class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied. getItemCount and both listeners' first/last checks read its
     * current size, so changes made outside must be followed by a notify call.
     */
    public final List<SearchResponseData> results;
    public final Context context;
    public final NavigationMenuCallback eventListener;
    /**
     * Receives trackEvent calls for upcoming items and onProtectedContent for protected ones.
     */
    public final AnalyticsTracker favoritesStore;
    /**
     * Told the binding position of each card as it gains focus.
     */
    public final LeagueCallback tracker;
    /**
     * The PlayerDataWrapper singleton, written by SetupPlayerContinuation before the player is
     * launched.
     */
    public final PlayerDataWrapper playerData;

    public SearchResultAdapter(List<SearchResponseData> searchResultList, Context context, NavigationMenuCallback eventListener, AnalyticsTracker favoritesStore, LeagueCallback tracker) {
        this.results = searchResultList;
        this.context = context;
        this.eventListener = eventListener;
        this.favoritesStore = favoritesStore;
        this.tracker = tracker;
        this.playerData = PlayerDataWrapper.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.card_view_search, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.  ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ResultViewHolder.
        ResultViewHolder resultViewHolder = (ResultViewHolder) holder;

        SearchResponseData item = (SearchResponseData) this.results.get(position);

        resultViewHolder.titleView.setText(item.getName());
        // The placeholder shows while the thumbnail loads, and stays if the load fails.
        Glide.with(this.context).load(item.getThumbnail()).placeholder(R.drawable.ic_place_holder).into(resultViewHolder.thumbnailView);

        if (item.is_premium()) {

            // Same 97x23 size and unfocused drawables that CardFocusListener restores on blur.
            // Package types other than 0 to 3 leave the icon as the recycled view had it.
            resultViewHolder.premiumIcon.getLayoutParams().width = 97;
            resultViewHolder.premiumIcon.getLayoutParams().height = 23;
            int packageType = item.getPackage_type();

            if (packageType == 0) {
                resultViewHolder.premiumIcon.setVisibility(View.GONE);
            } else if (packageType != 1) {
                if (packageType != 2) {
                    if (packageType == 3) {
                        resultViewHolder.premiumIcon.setVisibility(View.VISIBLE);
                        resultViewHolder.premiumIcon.setImageResource(R.drawable.premium_plus_card_unfocus_normal);
                    }
                } else {
                    resultViewHolder.premiumIcon.setVisibility(View.VISIBLE);
                    resultViewHolder.premiumIcon.setImageResource(R.drawable.premium_card_unfocus_normal);
                }
            } else {
                resultViewHolder.premiumIcon.setVisibility(View.VISIBLE);
                resultViewHolder.premiumIcon.setImageResource(R.drawable.basic_card_unfocus_normal);
            }
        } else {
            ViewVisibility.hide(resultViewHolder.premiumIcon);
        }

        // For types 0 and 1, a status other than not_started or live hides both statusView and
        // liveIcon.
        switch (item.getType()) {
            case 0:
            case 1:
                if (Objects.equals(item.getStatus(), "not_started")) {
                    resultViewHolder.statusView.setText(this.context.getString(R.string.event_upcoming));
                    ViewVisibility.show(resultViewHolder.statusView);
                    ViewVisibility.hide(resultViewHolder.liveIcon);
                } else if (Objects.equals(item.getStatus(), "live")) {
                    ViewVisibility.show(resultViewHolder.liveIcon);
                    ViewVisibility.hide(resultViewHolder.statusView);
                } else {
                    ViewVisibility.hide(resultViewHolder.liveIcon);
                    ViewVisibility.hide(resultViewHolder.statusView);
                }
                // This time text is overwritten by the topic channel block below, which runs for
                // every type.
                resultViewHolder.timeView.setText(item.getStart_time() != null ? DateTimeUtils.INSTANCE.formatTime(item.getStart_time()) : null);
                ViewVisibility.show(resultViewHolder.timeView);
                break;
            // Type 2 shows a formatted duration in the status view instead of a start time, and
            // hides the time view.
            case 2:
                resultViewHolder.statusView.setText(DateTimeUtils.INSTANCE.formatDuration(item.getDuration()));
                ViewVisibility.show(resultViewHolder.statusView);
                ViewVisibility.hide(resultViewHolder.liveIcon);
                ViewVisibility.hide(resultViewHolder.timeView);
                break;
            // Other types only hide the status view. The live icon and time view keep whatever
            // visibility the recycled view had.
            default:
                ViewVisibility.hide(resultViewHolder.statusView);
                break;
        }

        // Items with topic channels show neither start time nor monopoly tag
        if ((item.getTopic_channel_ids() == null || !item.getTopic_channel_ids().isEmpty()) && item.getTopic_channel_ids() != null) {
            resultViewHolder.timeView.setText("");
            ViewVisibility.hide(resultViewHolder.monopolyIcon);
        } else {
            resultViewHolder.timeView.setText(item.getStart_time() != null ? DateTimeUtils.INSTANCE.formatTime(item.getStart_time()) : null);
            if (Objects.equals(item.is_monopoly(), Boolean.TRUE)) {
                ViewVisibility.show(resultViewHolder.monopolyIcon);
                resultViewHolder.monopolyIcon.getLayoutParams().width = 44;
                resultViewHolder.monopolyIcon.getLayoutParams().height = 32;
                resultViewHolder.monopolyIcon.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus);
            }else{
                ViewVisibility.hide(resultViewHolder.monopolyIcon);
            }
        }

        // Both listeners are replaced on every bind, so a recycled card never acts on the item it
        // showed before.
        resultViewHolder.itemView.setOnFocusChangeListener(new CardFocusListener(resultViewHolder, this, item));
        resultViewHolder.itemView.setOnKeyListener(new CardKeyListener(resultViewHolder, this, item));
    }

    /**
     * showMessage is stored under the key from R.string.message, and the empty string is what
     * PlayOrRequestContinuation passes.
     */
    public final void launchPlayer(String showMessage) {
        Intent intent = new Intent(this.context, ActivityMediaPlayer.class);
        // While AppConfig.playbackBlocked is true the intent is built but never started, so the
        // call does nothing visible.
        if (!AppConfig.playbackBlocked) {
            intent.putExtra(this.context.getString(R.string.message), showMessage);
            this.context.startActivity(intent);
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. All eight views are looked
     * up once here, and the fields are reused on every rebind.
     */
    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView thumbnailView;
        public final ImageView liveIcon;
        public final ImageView monopolyIcon;
        public final ImageView premiumIcon;
        public final View focusView;
        public final TextView timeView;
        public final TextView statusView;

        public ResultViewHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.tv_title);
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.iv_thumbnail);
            this.thumbnailView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.iv_isLive_card_normal);
            this.liveIcon = (ImageView) findViewById3;
            View findViewById6 = view.findViewById(R.id.vFocus);
            this.focusView = (View) findViewById6;
            this.timeView = (TextView) view.findViewById(R.id.tv_event_time);
            this.premiumIcon = (ImageView) view.findViewById(R.id.iv_isPremium);
            this.statusView = (TextView) view.findViewById(R.id.tv_event_status);
            this.monopolyIcon = (ImageView) view.findViewById(R.id.iv_TagMonopoly);
        }
    }
}
