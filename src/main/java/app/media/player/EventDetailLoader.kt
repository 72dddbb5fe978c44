package app.media.player

import app.auth.PublishApi
import app.network.ServerAddress
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer
import network.RetrofitClient
import java.io.IOException

/**
 * The detail of the content about to play (PublishApi.getEventDetail, by the id and type the card
 * or list put in PlayerDataWrapper). It gives the player what the cards do not carry: the ids the
 * sign key is asked for (match_id = the event's league_id, content_id), skip_ads, is_timeshift, and
 * the backup stream addresses (link_preventive) tried in turn when the stream fails. A failed
 * request leaves the player's data as the card set it.
 */
object EventDetailLoader {
    private val service: PublishApi by lazy {
        RetrofitClient.create(ServerAddress.resolve("https://tv.media-service.example"), PublishApi::class.java)
    }

    /** Runs the request on the calling (background) thread and fills [player]'s data from it. */
    @JvmStatic
    fun load(player: ActivityMediaPlayer) {
        val wrapper = player.playerDataWrapper
        val token = player.sharedPref.getString("TOKEN", "").orEmpty()
        val detail = try {
            service.getEventDetail(wrapper.id, wrapper.type ?: 1, "3", token, "9AE32503AD1A96B5B7D9007D23BB42AE").execute().body()?.data
        } catch (e: IOException) {
            null
        } ?: return
        wrapper.match_id = detail.league_id
        wrapper.content_id = detail.content_id
        wrapper.skip_ads = detail.skip_ads
        wrapper.set_timeshift(detail.is_timeshift)
        player.urlPreventiveList.clear()
        player.urlPreventiveList.addAll(detail.link_preventive.orEmpty())
    }
}
