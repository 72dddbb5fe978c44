/*
 * Switches playback to a related item by copying its fields into playerDataWrapper and then
 * restarting the player with that data. The item must be a RelatedContentResponseData, or the cast
 * throws ClassCastException.
 */
package com.norsato.onsportstv.ui.media_player

import com.norsato.onsportstv.data.model.player.RelatedContentResponseData

class RelatedItemUpdateCoroutine(private val player: ActivityMediaPlayer, private val item: Any) {
    operator suspend fun invoke() {
        println("Update new Data")
        (item as RelatedContentResponseData).let { item ->
            player.playerDataWrapper.apply {
                id = item.id
                title = item.name
                subtitle = item.created
                url = item.url
                isSeekable = true
                type = item.type
                thumbnail = item.thumbnail
                match_id = item.league_id
                content_id = item.content_id
            }
            // The restart runs only when playerView is non-null; otherwise the wrapper is updated
            // but playback continues unchanged.
            player.playerView?.let {
                it.stopPlayer()
                // The old timer is cancelled before initPlayerData rebuilds state for the new
                // item.
                player.signKeyTimer?.cancel()
                player.initPlayerData()
            }
        }
    }
}
