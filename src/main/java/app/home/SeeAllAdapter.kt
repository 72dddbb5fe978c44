/*
 * Shows a fixed list of see-all items as focusable cards in a RecyclerView and opens the media
 * player for a chosen item. Binding fills the thumbnail, package and monopoly badges, status, time
 * and title, then installs a focus listener and a HomeKeyListener on the card. On focus, itemHover
 * scales the card up, shrinks the previously focused card, and swaps each badge to its focused or
 * unfocused image. It also records the card in lastFocusedView and lastFocusedPosition.
 * onItemClick turns a PlayerRequest into JSON, and launchPlayer passes it to ActivityMediaPlayer;
 * the public fields expose state to Java key and focus handlers.
 */
package app.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import extensions.restoreCardMargins
import utils.DateTimeUtils
import extensions.ViewVisibility
import callbacks.AnalyticsTracker
import callbacks.NavigationMenuCallback
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer
import app.league.PagedLeagueCallback
import com.google.firebase.analytics.FirebaseAnalytics
import android.os.Bundle

/**
 * allList is never changed here; getItemCount and the last-card checks in binding read its size.
 */
class SeeAllAdapter(
    private val allList: List<SeeAllResponseData>,
    @JvmField val context: Context,
    @JvmField val itemClickHandler: AnalyticsTracker,
    internal val favoriteHandler: PagedLeagueCallback,
    private val contentHandler: NavigationMenuCallback,
) : RecyclerView.Adapter<SeeAllAdapter.CardViewHolder>() {
    /**
     * Read in itemHover to decide, per position, whether a card without badges gets the focus
     * background.
     */
    @JvmField val playerData: PlayerDataWrapper =
        PlayerDataWrapper.INSTANCE
    /**
     * Set only in itemHover while the card actually holds focus; the next card to be hovered
     * shrinks it back to 0.9.
     */
    @JvmField var lastFocusedView: View? = null
    @JvmField var lastFocusedPosition = 0

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(
        holder: CardViewHolder,
        position: Int,
    ) {
        val item = allList[position]

        // The placeholder shows until the thumbnail loads; a recycled holder's image view gets the
        // new request in place of its old one.
        Glide
            .with(context)
            .load(item.getThumbnail())
            .placeholder(R.drawable.ic_place_holder)
            .into(holder.thumbnailImage)

        if (item.is_premium()) {
            // Layout params take pixels, so the badge is 97 by 23 px whatever the screen density.
            holder.isPremium.layoutParams.width = 97
            holder.isPremium.layoutParams.height = 23

            // A package type outside 0 to 3 leaves the badge's visibility and image as the
            // recycled holder had them.
            when (item.getPackage_type()) {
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
            ViewVisibility.hide(
                holder.isPremium,
            )
        }

        if (item.is_monopoly()) {
            ViewVisibility.show(holder.ivMonopoly)
            // Also set in pixels, 44 by 32.
            holder.ivMonopoly.layoutParams.width = 44
            holder.ivMonopoly.layoutParams.height = 32

            holder.ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus)
        } else {
            ViewVisibility.hide(holder.ivMonopoly)
        }

        // Both start hidden on each bind, so a recycled holder does not keep the last item's
        // status.
        ViewVisibility.hide(holder.tvEventStatus)
        ViewVisibility.hide(holder.liveIcon)
        // Only a non-null, non-empty start time can show a status, and statuses other than
        // not_started and live keep both views hidden.
        if (item.getStart_time() != null && item.getStart_time() != "") {
            holder.eventTimeText.text = DateTimeUtils.formatStartTime(item.getStart_time())
            // Statuses other than not_started and live show neither the status nor the live
            // icon.
            if (item.getStatus() == "not_started") {
                ViewVisibility.show(holder.tvEventStatus)
                ViewVisibility.hide(holder.liveIcon)

                holder.tvEventStatus.text =
                    context.getString(R.string.event_upcoming)
            } else if (item.getStatus() == "live") {
                ViewVisibility.show(holder.liveIcon)
                ViewVisibility.hide(holder.tvEventStatus)
            }
        }
        // Type 2 overrides the status above: a live item of type 2 shows its duration text and no
        // live icon.
        if (item.getType() == 2) {
            holder.tvEventStatus.text = DateTimeUtils.formatDuration(item.getDuration())
            ViewVisibility.show(holder.tvEventStatus)
            ViewVisibility.hide(holder.liveIcon)
        }
        holder.titleText.text = item.getName()

        // Overwrites the time set above; an empty start time is still formatted here, and only
        // null gives empty text.
        if (item.getStart_time() != null) {
            holder.eventTimeText.text = DateTimeUtils.formatStartTime(item.getStart_time())
        } else {
            holder.eventTimeText.text = ""
        }

        // The listener captures this bind's item and position, so rebinding the holder replaces
        // it.
        holder.itemView.setOnFocusChangeListener { view, hasFocus ->

            itemHover(view, hasFocus, holder, item, position)
        }

        // Extra bottom margin on the last card
        if (position == allList.size - 1) {
            // Left unchanged when the params are not margin params.
            if (holder.itemView.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, 50)
                holder.itemView.requestLayout()
            }
        } else {
            holder.itemView.restoreCardMargins()
        }

        // Replaced right below by the grid's key rules (HomeKeyListener kind 0), as EventCardAdapter
        // does: this one consumes up and down and plays a card without its status checks.
        holder.itemView.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Consumes right on the last card so focus stays in the grid.
                        if (position == allList.size - 1) {
                            true
                        } else {
                            false
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        itemClickHandler.trackItemSelect(position, item.id.toString())
                        onItemClick(position, item, v)
                        true
                    }
                    else -> {
                        if (keyCode == KeyEvent.KEYCODE_MOVE_HOME) {
                            if (context is MenuMainActivity3) {
                                context.navigateTo(3)
                            } else {
                                val intent = Intent(context, MenuMainActivity3::class.java)
                                context.startActivity(intent)
                            }
                            true
                        }
                        false
                    }
                }
            } else {
                false
            }
        }
        holder.itemView.setOnKeyListener(HomeKeyListener(this, position, holder, item, 0))
    }

    /**
     * With a null id, playerRequest is null and Gson writes the text null; position and v are not
     * used.
     */
    private fun onItemClick(position: Int, item: SeeAllResponseData, v: View) {
        val playerRequest =
            item.getId()?.let {
                PlayerRequest(item.getType(), it)
            }
        val json = Gson().toJson(playerRequest)
        launchPlayer(json)
    }

    private fun itemHover(
        view: View,
        hasFocus: Boolean,
        holder: CardViewHolder,
        item: SeeAllResponseData,
        position: Int,
    ) {
        // Focused cards show at full size, unfocused ones at 90 percent.
        val scale = if (hasFocus) 1f else 0.9f

        view.scaleX = scale
        view.scaleY = scale
        view.apply {
            // Compares by identity and shrinks the previous card only when focus moved to another
            // view.
            if (lastFocusedView !== view) {
                lastFocusedView?.scaleX = 0.9f
                lastFocusedView?.scaleY = 0.9f
            }
        }

        view.clipToOutline = true
        view.isSelected = hasFocus

        // The title's selected state follows focus, and gaining focus also sends the item name to
        // the navigation callback.
        if (hasFocus) {
            view.findViewById<TextView>(R.id.tv_title).isSelected = true
            contentHandler.naviTitle(item.getName())
        } else {
            view.findViewById<TextView>(R.id.tv_title).isSelected = false
        }

        holder.titleText.isSelected = hasFocus

        // A live item gets the focused live icon; on losing focus, live items and type 2 items get
        // the normal icon.
        if (hasFocus) {
            if (item.getStatus() == "live") {
                holder.liveIcon.setImageResource(R.drawable.ic_is_live_horizontal_focus)
            }
        } else {
            if (item.getStatus() == "live" || item.getType() == 2) {
                holder.liveIcon.setImageResource(R.drawable.ic_is_live_horizontal_normal)
            }
        }

        if (item.is_premium()) {
            holder.isPremium.layoutParams.width = 97
            holder.isPremium.layoutParams.height = 23

            // Same badge choice as in binding but with the focused images while focused; package
            // type 0 leaves the badge unchanged.
            when (item.getPackage_type()) {
                0 -> {
                }

                1 -> {
                    if (hasFocus) {
                        holder.isPremium.setImageResource(R.drawable.basic_card_focus_normal)
                    } else {
                        holder.isPremium.setImageResource(R.drawable.basic_card_unfocus_normal)
                    }
                }

                2 -> {
                    if (hasFocus) {
                        holder.isPremium.setImageResource(R.drawable.premium_card_focus_normal)
                    } else {
                        holder.isPremium.setImageResource(R.drawable.premium_card_unfocus_normal)
                    }
                }
                3 -> {
                    if (hasFocus) {
                        holder.isPremium.setImageResource(R.drawable.premium_plus_card_focus_normal)
                    } else {
                        holder.isPremium.setImageResource(R.drawable.premium_plus_card_unfocus_normal)
                    }
                }
            }
        } else {
            ViewVisibility.hide(
                holder.isPremium,
            )
        }

        if (item.is_monopoly()) {
            if (hasFocus) {
                holder.ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_focus)
            } else {
                holder.ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus)
            }
        }

        // The focus background applies only to cards with neither badge, and only when the
        // pay-per-view check for this position passes; every other case sets it transparent.
        if (!(item.is_premium() || item.is_monopoly())) {
            if (hasFocus && playerData.isHaveSubscribePayperView(position)) {
                holder.focusView.setBackgroundResource(R.drawable.background_home_grid_view_header_buttom)
            } else {
                holder.focusView
                    .setBackgroundResource(android.R.color.transparent)
            }
        }

        // Uses the view's current focus state rather than the hasFocus argument to record the card
        // that lastSelectedKey returns.
        if (view.hasFocus()) {
            lastFocusedView = view
            lastFocusedPosition = position
        }
    }

    fun launchPlayer(showMessage: String) {
        val intent = Intent(context, ActivityMediaPlayer::class.java)
        // The extra's key is the text of R.string.message, looked up from the adapter's context.
        intent.putExtra(context.getString(R.string.message), showMessage)
        context.startActivity(intent)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CardViewHolder {
        // Inflated without attaching; the RecyclerView attaches the view itself.
        val view =
            LayoutInflater.from(context).inflate(R.layout.card_view_custom, parent, false)
        return CardViewHolder(view)
    }

    override fun getItemCount() = allList.size

    // The names the Java key and focus handlers (HomeKeyListener, CardFocusListener) read.
    @JvmField val items: List<SeeAllResponseData> = allList
    @JvmField val focusListener: PagedLeagueCallback = favoriteHandler
    @JvmField val navigationCallback: NavigationMenuCallback = contentHandler

    /** The card that last held the focus (FragmentSeeAll puts the focus back on it). */
    internal val lastSelectedKey: View? get() = lastFocusedView

    /** Logs the chosen card (its position in the grid and its id) as a select_content event. */
    private fun AnalyticsTracker.trackItemSelect(position: Int, itemId: String) {
        val params = Bundle()
        params.putString("item_id", itemId)
        params.putLong("index", position.toLong())
        // Logs through FirebaseAnalytics for the adapter's context, with the grid position stored
        // as a long.
        FirebaseAnalytics.getInstance(context).logEvent("select_content", params)
    }

    /**
     * Views are looked up once per inflated card and reused on every later bind.
     */
    inner class CardViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        @JvmField val titleText: TextView = view.findViewById(R.id.tv_title)
        val thumbnailImage: ImageView = view.findViewById(R.id.iv_thumbnail)
        val liveIcon: ImageView = view.findViewById(R.id.iv_isLive_card_normal)

        val focusView: View = view.findViewById(R.id.vFocus)
        val eventTimeText = view.findViewById<TextView>(R.id.tv_event_time)
        val tvEventStatus = view.findViewById<TextView>(R.id.tv_event_status)
        @JvmField val isPremium = view.findViewById<ImageView>(R.id.iv_isPremium)
        @JvmField val ivMonopoly = view.findViewById<ImageView>(R.id.iv_TagMonopoly)

        // The names the Java focus handler (CardFocusListener) reads.
        @JvmField val focusBorder: View = focusView
        @JvmField val subtitleText = eventTimeText
    }
}
