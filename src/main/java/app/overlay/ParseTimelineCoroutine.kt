/*
 * Gives each timeline item's overlay the item's time when it has no start time of its own. On
 * first attach, it makes those overlays the manager's active set, prepares each one, then drives
 * TimelineCollector from a one-second ticker.
 */
package app.overlay

import app.playerui.AppUtils
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import vn.pelvirex.playertv.overlay.model.Overlay
import scenario.ScenarioItem as TimelineItem
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

suspend fun OverlayManager.parseTimelineCoroutine(timeline: List<TimelineItem>, liveStreamEvent: String) {
    val finalOverlayList2 = mutableListOf<Overlay>()
    // Each item's overlay joins the list, shown at the item's time unless it names its own
    timeline.forEach { item ->
        Objects.requireNonNull(item)
        item.overlay?.let { finalOverlayList2.add(it.apply { startTimeShowOverlay = startTimeShowOverlay ?: item.time }) }
    }
    if (!this.attached) {
        this.attached = true

        activeOverlays.run {
            clear()
            addAll(finalOverlayList2)
            forEach {
                AppUtils.prepareOverlay(it)
            }
        }

        // Suspends here until attached turns false; only the ticker's delays and emits run on
        // Dispatchers.Default.
        ticker3(Duration.ZERO, 1.seconds).flowOn(Dispatchers.Default).collect(
            TimelineCollector(this)
        )
    }
}
