/*
 * On each tick, reads the current time from the manager's callback and adds every active overlay
 * that starts at that time. A tick is skipped when the manager is disabled, has no callback, or
 * gets no time.
 */
package app.overlay

import app.util.ignoreWithDefault
import kotlinx.coroutines.flow.FlowCollector

class TimelineCollector(val manager: OverlayManager) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        processTick()
    }

    suspend fun processTick() {
        if (!manager.enabled) return
        val callback = manager.callback ?: return
        val time = callback.fetchValue() ?: return

        // Matching uses exact equality, so a time that no tick sees never shows its overlays.
        val items = when {
            manager.activeOverlays.isEmpty() -> null
            else -> manager.activeOverlays.filter { it.startTimeShowOverlay == time }
        }

        items?.forEach {
            manager.run {
                ignoreWithDefault(block = TimelineCallback(time))
                addOverlay(it)
            }
        }
    }
}
