package app.media.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Right in the schedule: the day after the focused day tab gets the focus and its programmes are
 * asked for (the screen waits for the keys to settle). Nothing happens on the last of the five
 * days. Runs on the main thread; completion is the launch site's (always null) continuation.
 */
class DayScrollRightCoroutine(
    private val adapter: EpgAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val day = adapter.catchupMode + 1
        if (day > LAST_DAY) {
            return
        }
        adapter.catchupMode = day
        adapter.callback.onDayFocused(day)
        adapter.callback.onSelectDay(day)
    }

    private companion object {
        /** Index of the last of the five day tabs (two days ahead). */
        const val LAST_DAY = 4
    }
}
