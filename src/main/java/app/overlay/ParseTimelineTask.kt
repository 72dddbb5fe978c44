package app.overlay

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import scenario.ScenarioItem

/**
 * Coroutine body launched when an interactive scenario has loaded: runs parseTimelineCoroutine on
 * the manager for the scenario's timeline items and the media's content id.
 */
class ParseTimelineCoroutine(
    val items: List<ScenarioItem>,
    val manager: OverlayManager,
    val mediaContentId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.parseTimelineCoroutine(items, mediaContentId)
    }
}
