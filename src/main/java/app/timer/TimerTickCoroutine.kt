/*
 * Waits initialDelay, then runs callback every period milliseconds forever, or once if period is
 * non-positive.
 */
package app.timer

import kotlinx.coroutines.delay

suspend fun startCoroutineTime(initialDelay: Long, period: Long, callback: () -> Unit) {
    delay(initialDelay)

    if(period <= 0L){
        callback()
        return
    }
    while (true) {
        callback()
        delay(period)
    }
}
