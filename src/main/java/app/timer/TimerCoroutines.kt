package app.timer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of CustomTimer: waits initialDelay, then calls callback every period ms (once
 * when period is not positive), through startCoroutineTime. The continuation argument is the one
 * of the compiled-lambda shape the callers use and is not needed.
 */
class TimerTickCoroutine(
    val initialDelay: Long,
    val period: Long,
    val callback: () -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startCoroutineTime(initialDelay, period) { callback() }
    }
}

/**
 * Coroutine body that repeats callback every period ms while the launching scope is active, after
 * initialDelay, through launchPeriodicAsync (used by TimeBarPresenter's position updates).
 */
class PeriodicLaunchCoroutine(
    val initialDelay: Long,
    val period: Long,
    val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launchPeriodicAsync(initialDelay, period, callback)
    }
}
