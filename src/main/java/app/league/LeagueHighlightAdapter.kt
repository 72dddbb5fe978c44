/*
 * Binds LeagueHighlightData items into highlight cards: a Glide thumbnail, the duration, a package
 * badge, monopoly and live tags, and a relative age label built from the `created` timestamp. It
 * reads the list by reference, so its owner appends items and must send the insert notifications
 * itself. Each bind attaches a new HighlightFocusListener and HomeKeyListener to the card. The
 * adapter exposes its fields as @JvmField so those listeners can read them. playVideo opens
 * ActivityMediaPlayer with a message extra.
 */
package app.league

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeKeyListener
import callbacks.AnalyticsTracker
import callbacks.NavigationMenuCallback
import com.bumptech.glide.Glide
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.league.LeagueHighlightData
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer
import extensions.gone
import extensions.restoreCardMargins
import extensions.visible
import utils.DateTimeUtils
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * In FragmentLeagueContent, both `loginCallback` and `loginDialogCallback` are the fragment
 * itself.
 */
class LeagueHighlightAdapter(
    @JvmField val leagueHighLightList: List<LeagueHighlightData>,
    @JvmField val context: Context,
    @JvmField val navigationCallback: NavigationMenuCallback,
    @JvmField val changeFragmentCallback: LeagueCallback,
    @JvmField val loginCallback: PagedLeagueCallback,
    @JvmField val loginDialogCallback: AnalyticsTracker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Holds the first holder this adapter ever created. Because holders are recycled, it may later
     * show an item at another position.
     */
    @JvmField var firstItemViewHolder: HighlightViewHolder? = null
    private var firstItemView: View? = null
    @JvmField var lastFocusedPosition: Int = 0
    /**
     * Exposes the shared PlayerDataWrapper.INSTANCE through this adapter.
     */
    @JvmField val playerData: PlayerDataWrapper = PlayerDataWrapper.INSTANCE

    // The list and the screen callback under the names the Java key listener (HomeKeyListener) reads.
    @JvmField val highlights: List<LeagueHighlightData> = leagueHighLightList
    /**
     * Holds the same object as `loginCallback`, under the name HomeKeyListener reads.
     */
    @JvmField val focusListener: PagedLeagueCallback = loginCallback



    /**
     * Caches the card's child views once, when the holder is created, so binding does not search
     * the view tree again.
     */
    inner class HighlightViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val tvTitle: TextView = view.findViewById(R.id.tv_title)
        @JvmField val ivThumbnail: ImageView = view.findViewById(R.id.iv_thumbnail)
        val ivLiveCard: ImageView = view.findViewById(R.id.iv_isLive_card_normal)
        @JvmField val ivPremium: ImageView = view.findViewById(R.id.iv_isPremium)
        @JvmField val vFocus: View = view.findViewById(R.id.vFocus)
        @JvmField val tvEventTime: TextView = view.findViewById(R.id.tv_event_time)
        val tvEventStatus: TextView = view.findViewById(R.id.tv_event_status)
        @JvmField val ivMonopoly : ImageView = view.findViewById(R.id.iv_TagMonopoly)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast always succeeds, because onCreateViewHolder only ever creates
        // HighlightViewHolder.
        val highlightViewHolder = holder as HighlightViewHolder
        val item = leagueHighLightList[position]



        highlightViewHolder.tvEventStatus.text = DateTimeUtils.formatDuration(item.duration)
        highlightViewHolder.tvEventStatus.visibility = View.VISIBLE
        highlightViewHolder.tvEventTime.visible()

        Glide.with(context)
            .load(item.thumbnail)
            .placeholder(R.drawable.ic_place_holder)
            .into(highlightViewHolder.ivThumbnail)

        // Non-premium items hide the badge. For premium items, the badge size is reset to 97×23
        // and `package_type` picks the drawable: 0 hides it, and 1, 2 and 3 show one of three
        // badge images.
        when {
            item.is_premium -> {
                highlightViewHolder.ivPremium.layoutParams.width =
                    97
                highlightViewHolder.ivPremium.layoutParams.height =
                    23
                when (item.package_type) {
                    0 -> highlightViewHolder.ivPremium.visibility = View.GONE
                    1 -> {
                        highlightViewHolder.ivPremium.visibility = View.VISIBLE
                        highlightViewHolder.ivPremium.setImageResource(R.drawable.basic_card_unfocus_normal)
                    }
                    2 -> {
                        highlightViewHolder.ivPremium.visibility = View.VISIBLE
                        highlightViewHolder.ivPremium.setImageResource(R.drawable.premium_card_unfocus_normal)
                    }
                    3 -> {
                        highlightViewHolder.ivPremium.visibility = View.VISIBLE
                        highlightViewHolder.ivPremium.setImageResource(R.drawable.premium_plus_card_unfocus_normal)
                    }
                }
            }
            else -> { highlightViewHolder.ivPremium.gone()}
        }



        // The monopoly tag is resized to 44×32 and shown only when `is_monopoly` is true.
        // Otherwise it is hidden, so a recycled card never keeps another item's tag.
        when(item.is_monopoly){
            true -> {
                highlightViewHolder.ivMonopoly.visible()
                highlightViewHolder.ivMonopoly.layoutParams.width = 44
                highlightViewHolder.ivMonopoly.layoutParams.height = 32
                highlightViewHolder.ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus)
            }

            else -> {
                highlightViewHolder.ivMonopoly.gone()
            }
        }

        when (item.is_live) {
            true -> {
                highlightViewHolder.ivLiveCard.visibility = View.VISIBLE
            }
            else -> highlightViewHolder.ivLiveCard.visibility = View.GONE
        }

        highlightViewHolder.tvTitle.text = item.name
        // The `created` text is parsed as UTC, written out as GMT+07:00 text, and parsed again
        // with `localFormat`. The resulting millis feed `elapsed`. The shared `inputFormat` and
        // `outputFormat` objects have their time zones set again on every bind.
        val inputDate = item.created
        val inputFormat = DateTimeUtils.inputFormat
        inputFormat.timeZone = DateTimeUtils.utcZone
        val outputFormat = DateTimeUtils.outputFormat
        outputFormat.timeZone = TimeZone.getTimeZone("GMT+07:00")
        val date = inputFormat.parse(inputDate)
        val date2 = outputFormat.format(date)
        val parse = DateTimeUtils.localFormat.parse(date2)
        // This value is in seconds. It decides the first branch below.
        val time = DateTimeUtils.elapsed(parse.time,0,TimeUnit.SECONDS)

        var days : Long
        var month = 0
        var years = 0
        val sb =   StringBuilder()


        // A negative value matches no branch, so the time label is set to an empty string.
        if(time >=0)
        {
            // Each unit is asked from `elapsed` in turn until it drops below its limit: 60 for
            // seconds and minutes, 24 for hours, 30 for days. Past 30 days, months are `days / 30`
            // below 360 days, and years are `days / 360` after that. For example, 45 days shows 1
            // month, 359 days shows 11 months, and 400 days shows 1 year.
            when {
                time < 60 -> {
                    sb.append(time)
                    sb.append(" giây trước")
                }

                else -> {
                    val minute = DateTimeUtils.elapsed(parse.time,0,TimeUnit.MINUTES)
                    if( minute < 60)
                    {
                        sb.append(minute)
                        sb.append(" phút trước")
                    }
                    else {
                        val hour = DateTimeUtils.elapsed(parse.time,0,TimeUnit.HOURS)
                        if(hour < 24)
                        {
                            sb.append(hour)
                            sb.append(" giờ trước")
                        }
                        else {
                            days = DateTimeUtils.elapsed(parse.time,0,TimeUnit.DAYS)
                            if( days < 30)
                            {
                                sb.append(days)
                                sb.append(" ngày trước")
                            }
                            else {
                                if( days < 360)
                                {
                                    month = (days / 30).toInt()
                                    sb.append(month)
                                    sb.append(" tháng trước")
                                }
                                else {
                                    years = (days / 360).toInt()
                                    sb.append(years)
                                    sb.append(" năm trước")
                                }

                            }

                        }

                    }

                }
            }

        }




        highlightViewHolder.tvEventTime.text = sb.toString()


        // Add margin for the last item
        if (position == leagueHighLightList.size - 1) {
            val layoutParams = highlightViewHolder.itemView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(0, 0, 0, 50)
                highlightViewHolder.itemView.requestLayout()
            }
        } else {
            highlightViewHolder.itemView.restoreCardMargins()
        }

        // Focus and key handling for the card
        holder.itemView.onFocusChangeListener = HighlightFocusListener(holder, this, item)

        holder.itemView. setOnKeyListener(
            HomeKeyListener(
                this,
                position,
                highlightViewHolder,
                item,
                2
            )
        )
    }

    /**
     * Every card inflates the same layout whatever the view type, and is not attached to the
     * parent here. RecyclerView attaches it later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.card_view_custom, parent, false)

        val holder = HighlightViewHolder(view)

        // Remember the first created item view and its holder
        if (firstItemView == null) {
            firstItemView = view
            firstItemViewHolder = holder
        }



        return holder
    }

    override fun getItemCount() = leagueHighLightList.size



    /**
     * Starts ActivityMediaPlayer from the stored context. The message goes under the key taken
     * from the `R.string.message` resource.
     */
    fun playVideo(showMessage: String)
    {
        val i = Intent(context, ActivityMediaPlayer::class.java)
        i.putExtra( context.getString(R.string.message), showMessage)
        context.startActivity(i)
    }




}
