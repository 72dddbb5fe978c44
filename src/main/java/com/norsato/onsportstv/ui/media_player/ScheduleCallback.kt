/*
 * Applies schedule emissions to the day tab, but only when the emission's day matches the user's
 * selected date or carries no day at all. A non-empty list refills dayBroadcasts and may post a
 * focus change to the selected day. Both branches then handle a pending day-tab focus request.
 * Finally, the shared one-time channel focus is used if tab 1 is selected.
 */
package com.norsato.onsportstv.ui.media_player

import android.view.View
import com.norsato.onsportstv.data.model.epg.InfoScheduleData
import kotlinx.coroutines.flow.FlowCollector
import extensions.ViewVisibility

class ScheduleCallback(private val player: ActivityMediaPlayer) : FlowCollector<InfoScheduleData> {
    override suspend fun emit(value: InfoScheduleData) {
        val effectiveTabDay = value.tabDayFocus
        // Chỉ xử lý dữ liệu nếu loại ngày trả về KHỚP với ngày user đang chọn.
        if (effectiveTabDay == null || effectiveTabDay == player.selectedDate) {
            val items = value.data
            when {
                items != null && items.isNotEmpty() -> {
                    ViewVisibility.hide(player.loading1)
                    player.tvNoData1.visibility = android.view.View.GONE
                    player.rvContentDay.visibility = android.view.View.VISIBLE
                    player.dayBroadcasts.clear()
                    player.dayBroadcasts.addAll(items)
                    player.itemContentDay.notifyDataSetChanged()
                    player.rvContentDay.adapter = player.itemContentDay

                    // Skip day index 2 and the day matching pendingDayIndex
                    when {
                        player.selectedDay != 2 -> {
                            if (player.selectedDay != player.pendingDayIndex) {
                                // Example: selectedDay 3 with pendingDayIndex 1 posts focus to
                                // position 3. selectedDay 2, or selectedDay equal to
                                // pendingDayIndex, posts nothing. The post runs after this
                                // emission's updates have been queued.
                                player.rvContentDay.post {
                                    player.itemContentDay.setFocusedPosition(player.selectedDay)
                                }
                            }
                        }
                    }

                    // The pending flag is cleared inside the posted block, so it stays true until
                    // that block runs.
                    if (player.isDayRequestPending) {
                        player.rvContentDay.post {
                            player.focusDayTab()
                            player.isDayRequestPending = false
                        }
                    }
                }
                else -> {
                    player.dayBroadcasts.clear()
                    player.itemContentDay.notifyDataSetChanged()
                    player.rvContentDay.adapter = player.itemContentDay
                    player.loading1.visibility = View.GONE
                    player.tvNoData1.visibility = android.view.View.VISIBLE

                    if (player.isDayRequestPending) {
                        player.focusDayTab()
                        player.isDayRequestPending = false
                    }
                }
            }

            // Chỉ focus 1 lần duy nhất
            if (player.selectedTab == 1 && player.shouldFocusChannel) {
                player.focusChannelTab()
                player.shouldFocusChannel = false
            }
        }
    }
}
