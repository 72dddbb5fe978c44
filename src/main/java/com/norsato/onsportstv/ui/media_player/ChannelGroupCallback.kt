/*
 * Collects channel-group emissions and rebuilds the activity's group tabs only when a non-empty
 * list arrives while the shared flag is still true. It puts a synthetic group first, selects it
 * and loads broadcasts for it, then clears the flag so the rebuild happens at most once.
 */
package com.norsato.onsportstv.ui.media_player

import com.norsato.onsportstv.data.model.epg.ChannelGroup
import com.norsato.onsportstv.data.model.epg.ChannelGroupData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChannelGroupCallback(
    private val flag: Ref.BooleanRef,
    private val player: ActivityMediaPlayer,
) : FlowCollector<ChannelGroupData> {
    override suspend fun emit(value: ChannelGroupData) {
        when {
            // Empty lists are ignored, and so is every emission after the flag is cleared, so
            // later emissions never reset the tabs or the selected topic.
            value.data.isNotEmpty() && flag.element -> {
                player.channelGroups.clear()
                player.channelGroups.add(ChannelGroup("", "", true, "", "Tất cả"))
                player.channelGroups.addAll(value.data)
                // Index 0 is the synthetic entry added just above, so the first topic selected is
                // that entry and not a fetched group.
                player.topicId = player.channelGroups[0].id
                player.tabStyleAdapter.notifyDataSetChanged()
                player.loadChannelBroadcasts(player.topicId, player.eventId)
                flag.element = false
            }
        }
    }
}
