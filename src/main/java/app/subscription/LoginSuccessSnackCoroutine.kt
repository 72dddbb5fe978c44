/*
 * Waits 500 ms, then shows the login_success message in a snackbar on the snack_mess view and
 * dismisses the activity's base dialog.
 */
package app.subscription

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.norsato.onsportstv.R
import com.norsato.onsportstv.ui.subscription.ActivityProducts
import kotlinx.coroutines.delay

class LoginSuccessSnackCoroutine(private val activity: ActivityProducts, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // If the scope is cancelled during this delay, neither the snackbar nor the dismissal
        // happens.
        delay(500)
        with(activity) {
            showSnackbar(findViewById(R.id.snack_mess), getString(R.string.login_success))
            dismissBaseDialog()
        }
    }
}
