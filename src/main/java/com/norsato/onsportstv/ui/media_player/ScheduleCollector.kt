/*
 * Fills the player's liveSchedule and epgBroadcasts from the first non-empty schedule emitted
 * while the shared flag is true. The collector then clears that flag, so later emissions change
 * nothing.
 */
package com.norsato.onsportstv.ui.media_player

import com.norsato.onsportstv.data.model.epg.InfoScheduleData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import utils.DateTimeUtils

class ScheduleCollector(
    private val flag: Ref.BooleanRef,
    private val player: ActivityMediaPlayer,
    private val name: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not InfoScheduleData throws ClassCastException here.
        val data = value as InfoScheduleData
        // Only the first non-empty schedule is taken
        if (data.data.isNotEmpty() && flag.element) {
            player.liveSchedule.clear()
            player.epgBroadcasts.clear()
            player.liveSchedule.addAll(data.data)

            // For selectedDay 2 or later, items are scanned in order. When isBeginAfter(name, end)
            // holds, only catch-up items are kept. Otherwise, the first item passing both start
            // and end checks is added, and that ends the scan.
            if (player.selectedDay >= 2) {
                for (i in player.liveSchedule) {
                    if (player.isBeginAfter(name, DateTimeUtils.formatTime(i.end))) {
                        if (i.is_catchup) player.epgBroadcasts.add(i)
                    } else if (player.isBeginAfter(name, DateTimeUtils.formatTime(i.start))
                        && player.isBeginAfter(DateTimeUtils.formatTime(i.end), name)
                    ) {
                        player.epgBroadcasts.add(i)
                        break
                    }
                }
            } else {
                // For selectedDay 0 or 1, every catch-up item is kept.
                player.liveSchedule.map {
                    if (it.is_catchup) player.epgBroadcasts.add(it)
                }
            }
            // The flag is a BooleanRef shared with the caller, so setting it false here is also
            // visible outside this collector.
            flag.element = false
        }
    }
}
