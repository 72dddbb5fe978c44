package app.overlay

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

// Emits once per interval for as long as the manager stays attached
fun OverlayManager.ticker3(delayMillis: Duration, intervalMillis: Duration): Flow<Unit> {
    return flow {
        delay(delayMillis)
        // attached is checked only between ticks, so clearing it stops emission after up to one
        // interval.
        while (attached) {
            emit(Unit)
            delay(intervalMillis)
        }
    }
}
