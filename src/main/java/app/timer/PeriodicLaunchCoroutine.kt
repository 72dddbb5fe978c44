/*
 * Runs callback repeatedly while the scope's job stays active: first after initialDelay, then once
 * every period milliseconds.
 */
package app.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun CoroutineScope.launchPeriodicAsync(initialDelay: Long, period: Long, callback: () -> Unit) {
    // A non-positive period runs callback once, right away, skipping the initial delay.
    if(period <= 0L){
        callback()
        return
    }
    var newInitialDelay = initialDelay
    while (true) {
        val job = coroutineContext[Job]
        if ((job != null && !job.isActive)) {
            break;
        }

        if(newInitialDelay > 0L){
            delay(initialDelay)
            newInitialDelay = 0L
        }

        callback()

        delay(period)
    }

}
