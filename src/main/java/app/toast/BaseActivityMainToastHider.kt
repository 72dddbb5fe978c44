/*
 * Hides the toast view after a five-second delay, but only if the activity's toastCount still
 * matches the value read before waiting.
 */
package app.toast

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class BaseActivityMainToastHider(
    private val activity: BaseActivity,
    private val toastView: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val savedFlag = activity.toastCount

        delay(5000)

        // A newer toast was shown meanwhile: leave the view to it
        if (savedFlag != activity.toastCount) {
            // This cancels the whole scope that was passed in, not just this call.
            scope.cancel();
            return
        }

        toastView.visibility = View.GONE
    }
}
