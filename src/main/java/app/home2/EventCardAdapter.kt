/*
 * Binds a list of see-all events to card views in a RecyclerView, filling the thumbnail, title,
 * time, status, tier badge and exclusivity tag for each position. Each bind attaches a
 * CardFocusListener and a HomeKeyListener built from the adapter, holder, event and position. The
 * adapter's public fields and the holder's alias fields give those handlers what they need. The
 * last card gets an extra bottom margin and every other card has its margins restored, because
 * recycled views may carry either state.
 */
package app.home2

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.CardFocusListener
import app.home.HomeKeyListener
import app.league.PagedLeagueCallback
import com.bumptech.glide.Glide
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer
import extensions.hide
import extensions.restoreCardMargins
import extensions.show
import utils.DateTimeUtils
import callbacks.AnalyticsTracker
import callbacks.NavigationMenuCallback

/**
 * Both the list and the position passed to the listeners are read at bind time, so the list must
 * not change without a matching notify call.
 */
class EventCardAdapter(private val allList: List<SeeAllResponseData>, @JvmField val context: Context, @JvmField val listener: AnalyticsTracker, @JvmField val userPackage: PagedLeagueCallback, private val callback: NavigationMenuCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until something assigns it; lastSelectedKey returns whatever it holds at the moment it
     * is read.
     */
    @JvmField var focusView: View? = null
    /**
     * Starts at 0, and nothing in this adapter updates it.
     */
    @JvmField var focusPosition = 0
    /**
     * The shared singleton is captured once, when the adapter is constructed.
     */
    @JvmField val playerData = PlayerDataWrapper.INSTANCE
    /**
     * Looks up every child view once, at creation, so binding does not search the view tree again.
     */
    inner class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tv_title)
        val thumbnailView: ImageView = view.findViewById(R.id.iv_thumbnail)
        val liveIconView: ImageView = view.findViewById(R.id.iv_isLive_card_normal)
        val focusView: View = view.findViewById(R.id.vFocus)
        val timeView = view.findViewById<TextView>(R.id.tv_event_time)
        val tvEventStatus = view.findViewById<TextView>(R.id.tv_event_status)
        @JvmField val isPremium = view.findViewById<ImageView>(R.id.iv_isPremium)
        @JvmField val ivMonopoly = view.findViewById<ImageView>(R.id.iv_TagMonopoly)

        // The names the Java focus handler (CardFocusListener) reads.
        @JvmField val focusBorder: View = focusView
        @JvmField val titleText: TextView = titleView
        @JvmField val subtitleText = timeView
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates EventViewHolder; adding another
        // view type would make it throw ClassCastException.
        val holder = holder as EventViewHolder
        val event = allList[position]
        // Glide shows the placeholder until the thumbnail arrives and replaces any image left on a
        // recycled view.
        Glide.with(context)
            .load(event.thumbnail)
            .placeholder(R.drawable.ic_place_holder)
            .into(holder.thumbnailView)

        // Status and live icon are updated only when a start time is present; statuses other than
        // "not_started" and "live" hide both views.
        if (!event.start_time.isNullOrEmpty()) {
            holder.timeView.text = DateTimeUtils.formatTime(event.start_time)
            when (event.status) {
                "not_started" -> {
                    holder.tvEventStatus.show()
                    holder.liveIconView.hide()
                    holder.tvEventStatus.text = context.getString(R.string.event_upcoming)
                }
                "live" -> {
                    holder.liveIconView.show()
                    holder.tvEventStatus.hide()
                }
                else -> {
                    holder.liveIconView.hide()
                    holder.tvEventStatus.hide()
                }
            }
        }
        // Badge width and height are set in pixels before the image is chosen. package_type 0
        // hides the badge, and 1 to 3 pick the basic, premium and premium-plus drawables. Any
        // other value leaves the visibility and image as the recycled view had them.
        if (event.is_premium) {
            holder.isPremium.layoutParams.width = 97
            holder.isPremium.layoutParams.height = 23

            when (event.package_type) {
                0 -> {
                    holder.isPremium.visibility = View.GONE
                }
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
        } else {
            holder.isPremium.hide()
        }
        // The tag is sized and given its drawable each time it is shown, and hidden otherwise, so
        // recycled views do not keep a stale tag.
        if (event.is_monopoly) {
            holder.ivMonopoly.show()
            holder.ivMonopoly.layoutParams.width = 44
            holder.ivMonopoly.layoutParams.height = 32
            holder.ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_focus)
        } else {
            holder.ivMonopoly.hide()
        }
        // Runs after the status block and overrides it. For example, a type-2 event whose status
        // is "live" ends up showing its formatted duration in tvEventStatus, with the live icon
        // hidden.
        if (event.type == 2) {
            holder.tvEventStatus.text = DateTimeUtils.formatDuration(event.duration)
            holder.tvEventStatus.show()
            holder.liveIconView.hide()
        }
        holder.titleView.text = event.name
        if (event.start_time != null) holder.timeView.text =
            DateTimeUtils.formatTime(event.start_time)

        // Both listeners are replaced on every bind so they carry this bind's position and event;
        // the trailing 1 is passed on unchanged.
        holder.itemView.setOnFocusChangeListener(CardFocusListener(this, holder, event, position, 1))
        // Example with 5 items: position 4 gets a bottom margin of 50 and a layout request, while
        // positions 0 to 3 call restoreCardMargins. A recycled view that was once the last card
        // therefore loses the extra margin.
        if (position == allList.size-1){
            val lp = holder.itemView.layoutParams
            if(lp is ViewGroup.MarginLayoutParams ){
                lp.setMargins(0, 0, 0, 50)
                holder.itemView.requestLayout()
            }
        } else {
            holder.itemView.restoreCardMargins()
        }
        holder.itemView.setOnKeyListener(HomeKeyListener(
            this,
            position,
            holder,
            event,
            1,
        ))


    }
    /**
     * Starts the media player from the adapter's context, putting showMessage under the key read
     * from R.string.message.
     */
    fun openPlayer(showMessage: String) {
        val intent = Intent(context, ActivityMediaPlayer::class.java)
        intent.putExtra(context.getString(R.string.message),showMessage)
        context.startActivity(intent)
    }

    /**
     * attachToRoot is false because RecyclerView adds the view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Create a new view.
        return EventViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.card_view_custom, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return allList.size
    }

    // The names the Java key and focus handlers (HomeKeyListener, CardFocusListener) and the see-all
    // screen read.
    @JvmField val items: List<SeeAllResponseData> = allList
    @JvmField val events: List<SeeAllResponseData> = allList
    @JvmField val focusListener: PagedLeagueCallback = userPackage
    @JvmField val navigationCallback: NavigationMenuCallback = callback

    /** The card that last held the focus (SeeAllFragment puts the focus back on it). */
    internal val lastSelectedKey: View? get() = focusView

}
