/*
 * Applies each channel-list emission to the player activity. It records the count in AppConfig,
 * refills the shared channels list and switches the loading, no-data and list views. A non-empty
 * list shows the list. An empty list shows the no-data text but leaves the list view's visibility
 * as it was. A null list also hides the list view. After any of these cases it moves focus to the
 * channel tab once, if tab 0 is selected.
 */
package com.norsato.onsportstv.ui.media_player

import android.view.View
import com.norsato.onsportstv.data.model.epg.ChannelData
import config.AppConfig
import kotlinx.coroutines.flow.FlowCollector

class ChannelListCallback(private val player: ActivityMediaPlayer) : FlowCollector<ChannelData> {
    override suspend fun emit(value: ChannelData) {
        val items = value.data
        when {
            items != null && items.isNotEmpty() -> {
                AppConfig.channelCount = items.size
                player.loadingEPG.visibility = View.GONE

                // Ensure no-data text and content both have correct default visibility.
                player.tvNoData.visibility = View.GONE
                player.rvContentChannel.visibility = View.VISIBLE

                player.channels.clear()
                player.channels.addAll(items)
                player.itemContentChannel.notifyDataSetChanged()
                player.rvContentChannel.adapter = player.itemContentChannel
            }
            // Non-empty cases were handled above, so this branch is an empty but non-null list,
            // and rvContentChannel's visibility is not touched.
            items != null -> {
                AppConfig.channelCount = 0
                player.channels.clear()
                player.itemContentChannel.notifyDataSetChanged()
                player.loadingEPG.visibility = View.GONE
                player.tvNoData.visibility = View.VISIBLE
            }
            else -> {
                AppConfig.channelCount = 0
                player.channels.clear()
                player.itemContentChannel.notifyDataSetChanged()
                player.loadingEPG.visibility = View.GONE
                player.rvContentChannel.visibility = View.GONE
                player.tvNoData.visibility = View.VISIBLE
            }
        }

        // Chỉ focus 1 lần duy nhất
        if (player.selectedTab == 0 && player.shouldFocusChannel) {
            player.focusChannelTab()
            // Clearing the flag makes every later emission skip the focus move, whichever branch
            // ran.
            player.shouldFocusChannel = false
        }
    }
}
