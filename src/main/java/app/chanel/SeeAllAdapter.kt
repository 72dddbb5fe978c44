/*
 * Binds a list of SeeAllResponseData events to card views in a RecyclerView: each bind loads the
 * thumbnail with Glide, sets the package badge, live icon, status visibility and title, and gives
 * the last card a bottom margin. Holders are created only as CardViewHolder, and key and focus
 * handling go to LeagueKeyListener and FocusListener, which receive this adapter. The first
 * inflated view and its holder are kept in fields, and openMediaPlayer starts ActivityMediaPlayer
 * with a string extra.
 */
package app.chanel

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer

import app.league.LeagueCallback
import app.league.PagedLeagueCallback
import callbacks.AnalyticsTracker
import callbacks.NavigationMenuCallback
import extensions.restoreCardMargins

class SeeAllAdapter(
    val leagueHighLightList: List<SeeAllResponseData>,
    @JvmField val context: Context,
    @JvmField val navigator: NavigationMenuCallback,
    @JvmField val clickListener: LeagueCallback,
    @JvmField val sessionHelper: PagedLeagueCallback,
    @JvmField val analytics: AnalyticsTracker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Set only on the first onCreateViewHolder call and never cleared here, so it keeps the first
     * inflated view even after RecyclerView recycles it for another position.
     */
    var firstView: View? = null
    @JvmField var firstHolder: CardViewHolder? = null
    @JvmField val playerData = PlayerDataWrapper.INSTANCE

    /** The list under the name the Java key listener reads. */
    @JvmField val leagueHighlights: List<SeeAllResponseData> = leagueHighLightList

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The cast holds because onCreateViewHolder only creates CardViewHolder; a new listener
        // replaces the old one on every attach.
        holder.itemView.onFocusChangeListener = FocusListener(holder as CardViewHolder, this, 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CardViewHolder
        val event = leagueHighLightList[position]



        // Reset on every bind because holders are reused: the live branch below hides this view,
        // and without the reset a recycled card from a live event would stay hidden.
        viewHolder.eventStatusView.visibility = View.VISIBLE

        Glide.with(context)
            .load(event.thumbnail)
            .placeholder(R.drawable.ic_place_holder)
            .into(viewHolder.thumbnailView)

        // Handling premium badge logic
        when (event.package_type) {
            // A package_type outside 0 to 3 matches no branch, so the badge keeps the visibility
            // and background left by an earlier bind of the same holder.
            0 -> {
                viewHolder.premiumBadge.visibility = View.GONE
            }

            1 -> {
                viewHolder.premiumBadge.visibility = View.VISIBLE
                viewHolder.premiumBadge.setBackgroundResource(R.drawable.tag_basic)
            }

            2 -> {
                viewHolder.premiumBadge.visibility = View.VISIBLE
                viewHolder.premiumBadge.setBackgroundResource(R.drawable.tag_premium)
            }

            3 -> {
                viewHolder.premiumBadge.visibility = View.VISIBLE
                viewHolder.premiumBadge.setBackgroundResource(R.drawable.tag_premium_plus)
            }
        }

        // Handling live icon
        if (event.is_live) {
            // Live cards show the icon in place of the status text.
            viewHolder.liveIcon.visibility = View.VISIBLE
            viewHolder.eventStatusView.visibility = View.GONE



        } else {
            viewHolder.liveIcon.visibility = View.GONE
        }
        viewHolder.titleView.text = event.name


        // Adjusting margin for the last item in the list
        if (position == leagueHighLightList.size - 1) {
            // For a list of 5 events only position 4 gets the bottom margin of 50 px with the
            // other sides set to 0; the other positions restore their margins, so a recycled last
            // card does not keep the extra space.
            setViewMargins(viewHolder.itemView, 0, 0, 0, 50)
        } else {
            viewHolder.itemView.restoreCardMargins()
        }

        // The listener captures the position and event as they are at bind time, and each bind
        // replaces it.
        viewHolder.itemView.setOnKeyListener(LeagueKeyListener(position, this, viewHolder, event))
    }

    // Applies the margins only when the view's layout params support them
    fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Views whose layout params lack margins are left unchanged, with no error.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to its parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.card_view_custom, parent, false)
        val viewHolder = CardViewHolder(view)

        // Store reference to the first view and its ViewHolder
        if (firstView == null) {
            firstView = view
            firstHolder = viewHolder
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return leagueHighLightList.size
    }

    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField val titleView: TextView = itemView.findViewById(R.id.tv_title)
        @JvmField val thumbnailView: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val liveIcon: ImageView = itemView.findViewById(R.id.iv_isLive_card_normal)
        val premiumBadge: ImageView = itemView.findViewById(R.id.iv_isPremium)
        @JvmField val focusView:View = itemView.findViewById(R.id.vFocus)

        init {
            // The result of this lookup is not stored.
            itemView.findViewById<TextView>(R.id.tv_event_time)
        }

        val eventStatusView = itemView.findViewById<TextView>(R.id.tv_event_status)

    }

    fun openMediaPlayer(showMessage: String) {
        val intent = Intent(context, ActivityMediaPlayer::class.java)
        // The extra key is the text of a string resource, so the receiving activity must read it
        // with the same resource value.
        intent.putExtra(context.getString(R.string.message), showMessage)
        context.startActivity(intent)
    }
}
