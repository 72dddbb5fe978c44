package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Launched as a coroutine body (EventHandler, on EXCEED_LIMIT_GET_OTP); completion is always null. */
class LoginDelayCoroutine(completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Suspends 150 ms without blocking the thread, and cancellation ends it early.
     */
    suspend fun run() {
        delay(150L)
    }

}
