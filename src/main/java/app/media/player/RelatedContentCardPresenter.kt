/*
 * Builds and fills the leanback cards for related content in the player. createItem makes a
 * focusable BaseCardView that wraps the inflated card_view_player layout. bindItem then looks up
 * that layout's views by id and sets the badges, title and thumbnail. It also shows an event time
 * converted from GMT to GMT+07:00 or a formatted duration, and installs a
 * RelatedContentFocusListener for focus changes.
 */
package app.media.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.BaseCardView as b_2
import app.home.cardpresenter.CardPresenter
import app.playerui.TimeFormatter
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.player.RelatedContentResponseData
import extensions.hide
import extensions.show
import java.text.SimpleDateFormat
import java.util.TimeZone

@SuppressLint("InflateParams")
class RelatedContentCardPresenter(context: Context): ContentPresenter(context) {

    /**
     * The style is passed as the default-style attribute of BaseCardView, and focus is enabled
     * even in touch mode so the card can take focus and reach the listener set in bindItem.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun createItem(): b_2 {
        val cardView = b_2(context, null, R.style.Widget_Leanback_ImageCardView_InfoAreaStyle).apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        // Inflated with no parent and then added as the card's only child, so every id looked up
        // in bindItem is found inside the card.
        LayoutInflater.from(context).inflate(R.layout.card_view_player, null, false).also {
            cardView.addView(it)
        }
        return cardView
    }

    /**
     * Any item that is not RelatedContentResponseData returns at once and leaves the card as it
     * was last bound; for other items, views are found by id on every bind.
     */
    override fun bindItem(item: Any?, cardView: b_2) {
        if (item is RelatedContentResponseData){
            val title = cardView.findViewById<TextView>(R.id.tv_title)
            val event_time = cardView.findViewById<TextView>(R.id.tv_event_time)
            val tvDurationTime = cardView.findViewById<TextView>(R.id.tv_duration_video)
            val ivLive = cardView.findViewById<ImageView>(R.id.iv_isLive_card_player)
            val thumbnail = cardView.findViewById<ImageView>(R.id.iv_thumbnail)
            val isPremium = cardView.findViewById<ImageView>(R.id.iv_isPremium)
            val ivMonopoly = cardView.findViewById<ImageView>(R.id.iv_TagMonopoly)
            val vFocus = cardView.findViewById<View>(R.id.vFocus)
            // Margins are applied only when the card already has margin-aware layout params;
            // otherwise this step is skipped.
            if (cardView.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = cardView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(16, 16, 16, 16) // Thiết lập margin theo pixel
                cardView.requestLayout()
            }

            // A new listener is set on each bind so it holds the current item and this card's
            // badge views.
            cardView.onFocusChangeListener = RelatedContentFocusListener(
                vFocus,
                item,
                ivMonopoly,
                isPremium,
                title,
                this
            )

            // Only a true is_premium can show a badge, sized in raw pixels: package_type 1, 2 and
            // 3 pick the basic, premium and premium plus images, 0 hides it, and any other value
            // leaves it as the previous bind left it; false or null hides it.
            when (item.is_premium) {
                true -> {
                    isPremium.layoutParams.width = 97
                    isPremium.layoutParams.height = 23
                    when (item.package_type){
                        0-> isPremium.visibility = View.GONE
                        1-> {
                            isPremium.visibility = View.VISIBLE
                            isPremium.setImageResource(R.drawable.basic_card_unfocus_normal)
                        }
                        2-> {
                            isPremium.visibility = View.VISIBLE
                            isPremium.setImageResource(R.drawable.premium_card_unfocus_normal)
                        }
                        3-> {
                            isPremium.visibility = View.VISIBLE
                            isPremium.setImageResource(R.drawable.premium_plus_card_unfocus_normal)
                        }
                    }
                }
                else -> {
                    isPremium.hide()
                }
            }


            if (item.is_monopoly==true){
                ivMonopoly.show()
                ivMonopoly.layoutParams.width = 44
                ivMonopoly.layoutParams.height = 32
                ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus)

            }else{
                ivMonopoly.hide()
            }

            title.text = item.name
            // An empty thumbnail URL sets the placeholder directly; otherwise Glide shows the
            // placeholder while loading.
            if (item.thumbnail.isNotEmpty()) {
                com.bumptech.glide.Glide.with(cardView.context)
                    .load(item.thumbnail)
                    .placeholder(R.drawable.ic_place_holder)
                    .into(thumbnail)
            }  else {
                thumbnail.setImageResource(R.drawable.ic_place_holder)
            }

            // Example: a created value ending in T20:00:00.123456Z is cut to 20:00:00.123, read as
            // GMT and shown as 03:00 | dd/MM of the next day in GMT+07:00.
            val input = item.created
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            inputFormat.timeZone = TimeZone.getTimeZone("GMT")
            // Only the first three fraction digits are milliseconds; microseconds are dropped before parsing.
            val date = inputFormat.parse(input.replaceFirst(Regex("(:\\d{2}[.,]\\d{3})\\d+"), "\$1"))
            val outputFormat = SimpleDateFormat("HH:mm | dd/MM")
            outputFormat.timeZone = TimeZone.getTimeZone("GMT+07:00")
            val formattedDate = outputFormat.format(date)
            event_time.text = formattedDate

            val timeRaw = item.duration
            // Shown first so a recycled card does not keep a duration that was hidden by an
            // earlier bind.
            tvDurationTime.show()
            var durationFormatted = true

            // If formatDuration throws, the duration view stays hidden and the flag stops the
            // branch below from showing it again.
            try {
                tvDurationTime.text = TimeFormatter.INSTANCE.formatDuration(timeRaw)
            }catch (e: Exception){
                tvDurationTime.hide()
                durationFormatted = false
                e.printStackTrace()
            }


            // Live items show the event time and hide the duration; other items do the reverse,
            // unless the duration failed to format just above.
            if(item.is_live){
                ivLive.show()
                event_time.show()
                tvDurationTime.hide()
            }
            else{
                ivLive.hide()
                event_time.hide()
                if (durationFormatted) tvDurationTime.show()
            }

        }else {
            return
        }
    }

    /**
     * Does nothing here; a reused card keeps its last image and texts until bindItem sets them
     * again.
     */
    override fun onUnbindViewHolder(viewHolder: androidx.leanback.widget.Presenter.ViewHolder) {

    }

}
