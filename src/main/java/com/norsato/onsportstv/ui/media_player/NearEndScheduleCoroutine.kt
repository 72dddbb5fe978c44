/*
 * Collects the view model's infoScheduleFlow into a ScheduleCollector that shares the given flag
 * and name. collect returns only when that flow completes.
 */
package com.norsato.onsportstv.ui.media_player

import kotlin.jvm.internal.Ref

class NearEndScheduleCoroutine(
    private val player: ActivityMediaPlayer,
    private val flag: Ref.BooleanRef,
    private val name: String
) {
    operator suspend fun invoke() {
        player.playerViewModel.infoScheduleFlow.collect(
            ScheduleCollector(
                flag,
                player,
                name
            )
        )
    }
}
