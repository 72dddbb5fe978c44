/*
 * Binds each live event in a list to a card in a RecyclerView: the thumbnail through Glide, the
 * live icon, the title, the start time and the monopoly and package badges. The adapter holds the
 * list by reference, so items the owning screen appends appear once it notifies the inserted
 * range. On every bind it attaches a fresh focus listener and key listener carrying the holder,
 * event and position. lastSelectedKey and lastFocusedPosition keep the card to return focus to,
 * and openMediaPlayer starts the player screen with a message.
 */
package app.live

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.league.PagedLeagueCallback
import callbacks.AnalyticsTracker
import callbacks.NavigationMenuCallback
import com.bumptech.glide.Glide
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.live.LiveEventData
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer
import extensions.ViewVisibility
import extensions.restoreCardMargins
import utils.DateTimeUtils

class LiveEventAdapter(
    val liveList: List<LiveEventData>,
    @JvmField val context: Context,
    @JvmField val navigationCallback: NavigationMenuCallback,
    @JvmField val liveCallback: PagedLeagueCallback,
    @JvmField val clickListener: AnalyticsTracker
) : RecyclerView.Adapter<LiveEventAdapter.EventViewHolder>() {
    @JvmField val playerData = PlayerDataWrapper.INSTANCE
    /**
     * The view the fragment's requestFirstItemFocus puts focus back on; while it is null, that
     * method does nothing.
     */
    var lastSelectedKey: View? = null
    /**
     * The position the fragment scrolls to through liveCallback.onPageChanged before it refocuses
     * lastSelectedKey.
     */
    @JvmField var lastFocusedPosition = 0

    /** The list under the name the Java key and focus listeners read. */
    @JvmField val events: List<LiveEventData> = liveList

    /**
     * Looks up every child view once per inflated card, so binding only sets values.
     */
    class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val thumbnailView: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val liveIcon: ImageView = itemView.findViewById(R.id.iv_isLive_card_normal)
        @JvmField val focusView: View = itemView.findViewById(R.id.vFocus)
        @JvmField val timeView = itemView.findViewById<TextView>(R.id.tv_event_time)
        val isPremium = itemView.findViewById<ImageView>(R.id.iv_isPremium)
        val ivMonopoly = itemView.findViewById<ImageView>(R.id.iv_TagMonopoly)

        // The badge views under the names the Java focus listener reads.
        @JvmField val premiumView: ImageView = isPremium
        @JvmField val monopolyView: ImageView = ivMonopoly
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.card_view_custom, parent, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // The list is read live, so positions match the ranges the fragment reports as inserted.
        val event = liveList[position]
        Glide.with(context)
            .load(event.thumbnail)
            .placeholder(R.drawable.ic_place_holder)
            .into(holder.thumbnailView)
        if (event.is_live) holder.liveIcon.visibility = View.VISIBLE else ViewVisibility.hide(holder.liveIcon)
        holder.titleView.text = event.name
        // The time and the monopoly badge appear only for events without topic channels, whether
        // the id list is null or empty; events with channels get an empty time and a hidden badge.
        if (event.topic_channel_ids?.isEmpty() == true || event.topic_channel_ids == null) {
            holder.timeView.text = event.start_time?.let { DateTimeUtils.formatTime(it) }
            if (event.is_monopoly == true) {
                ViewVisibility.show(holder.ivMonopoly)
                // Layout parameter sizes are raw pixels, so the badge is 44 by 32 px whatever the
                // screen density.
                holder.ivMonopoly.layoutParams.width = 44
                holder.ivMonopoly.layoutParams.height = 32
                holder.ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus)
            }
            else {
                ViewVisibility.hide(holder.ivMonopoly)
            }
        }
        else {
            holder.timeView.text = ""
            ViewVisibility.hide(holder.ivMonopoly)
        }

        if (event.is_premium) {
            // The package type picks the badge: 0 hides it, 1 shows basic, 2 premium and 3 premium
            // plus, each at 97 by 23 px.
            holder.isPremium.layoutParams.width = 97
            holder.isPremium.layoutParams.height = 23
            when (event.package_type) {
                0 -> holder.isPremium.visibility = View.GONE
                1 -> {
                    holder.isPremium.visibility = View.VISIBLE
                    holder.isPremium.setImageResource(R.drawable.basic_card_unfocus_normal)
                }
                2 -> {
                    holder.isPremium.visibility = View.VISIBLE
                    holder.isPremium.setImageResource(R.drawable.premium_card_unfocus_normal)
                }
                3 -> {
                    holder.isPremium.visibility = View.VISIBLE
                    holder.isPremium.setImageResource(R.drawable.premium_plus_card_unfocus_normal)
                }
            }
        }
        else {
            ViewVisibility.hide(holder.isPremium)
        }
        // The listeners are replaced on each bind because a recycled holder may now show another
        // event and position.
        holder.itemView.onFocusChangeListener = LiveFocusListener(this, holder, event, position)

        // Only the final card gets a 60 px bottom margin.
        if (position == liveList.size - 1) { // last item
            val itemView = holder.itemView
            val layoutParams = itemView.layoutParams

            // setMargins exists only on MarginLayoutParams, so other parameter types leave the
            // last card as it is; requestLayout applies the new margin.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(0, 0, 0, 60)
                itemView.requestLayout()
            }
        } else {
            // Margins are restored on every other card, so a recycled holder that was once last
            // does not keep the extra space.
            holder.itemView.restoreCardMargins()
        }
        holder.itemView.setOnKeyListener(LiveKeyListener(this, position, holder, event))
    }

    override fun getItemCount(): Int {
        // The count reads the shared list, so it matches after each notifyItemRangeInserted from
        // the fragment.
        return liveList.size
    }

    fun openMediaPlayer(showMessage: String) {
        val intent = Intent(context, ActivityMediaPlayer::class.java).apply {
            // The extra's key is the text of the message string resource, so the receiving screen
            // must look it up the same way.
            putExtra(context.getString(R.string.message), showMessage)
        }
        context.startActivity(intent)
    }
}
