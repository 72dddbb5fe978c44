/*
 * After 200 ms, posts an event on the app event bus. Its type is "LOGIN_SUCCESS" only when the
 * given text equals the login_success string resource; any other text gives an empty type.
 */
package app.subscription

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.norsato.onsportstv.R
import com.norsato.onsportstv.ui.subscription.ActivityProducts
import events.Event2 as AppEvent
import events.EventBus as AppEventBus
import kotlinx.coroutines.delay

class LoginSuccessEventCoroutine(private val text: String, private val activity: ActivityProducts, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        delay(200)
        with(activity) {
            // Only a login success message is forwarded as a typed event
            val event = AppEvent()
            event.type = if (text == getString(R.string.login_success)) {
                "LOGIN_SUCCESS"
            } else {
                ""
            }
            // The event is posted in both cases, so listeners see events with an empty type too
            // and must tell them apart.
            AppEventBus.post(event)
        }
    }
}
