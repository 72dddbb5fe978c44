/*
 * After a 500 ms pause, shows the expired-session message in the snack_mess_red view and resets
 * the navigation fragment's account icon.
 */
package app.injection

import com.norsato.onsportstv.R
import com.norsato.onsportstv.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Launched by EventHandler as a `suspend CoroutineScope.() -> Unit` block; the continuation argument is unused. */
class ExpiredSessionNotice(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // delay is cancellable, so if the launching scope is cancelled during the wait, neither UI
        // step runs.
        delay(500)
        activity.showSnackMessage(activity.findViewById(R.id.snack_mess_red),activity.getString(R.string.expired_login_session2))
        activity.navigationFragment.resetAccountIcon()
    }
}
