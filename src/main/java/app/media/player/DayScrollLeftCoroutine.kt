package app.media.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Left in the schedule: the day before the focused day tab gets the focus and its programmes are
 * asked for (the screen waits for the keys to settle). Nothing happens on the first day. Runs on
 * the main thread; completion is the launch site's (always null) continuation.
 */
class DayScrollLeftCoroutine(
    private val adapter: EpgAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val day = adapter.catchupMode - 1
        if (day < 0) {
            return
        }
        adapter.catchupMode = day
        adapter.callback.onDayFocused(day)
        adapter.callback.onSelectDay(day)
    }
}
