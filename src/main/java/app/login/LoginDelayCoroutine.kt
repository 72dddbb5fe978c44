package app.login

import kotlinx.coroutines.delay

class LoginDelayCoroutine {

    /**
     * Suspends 150 ms without blocking the thread, and cancellation ends it early.
     */
    suspend fun run() {
        delay(150L)
    }

}
