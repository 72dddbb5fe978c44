package app.injection

import com.norsato.onsportstv.ui.main.MainActivity
import com.norsato.onsportstv.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutine bodies that app.events2.EventHandler launches, as `suspend CoroutineScope.() -> Unit`
 * blocks. Each one runs the matching suspend function of this package; the continuation argument
 * of the compiled form is always null and not kept.
 */

class UserInfoSyncFirstCoroutine(private val activity: MainActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = userInfoSyncFirst(activity)
}

class UserInfoSyncFourthCoroutine(private val activity: MainActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = userInfoSyncFourth(activity)
}

class UserInfoSyncFifthCoroutine(private val activity: MainActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = userInfoSyncFifth(activity)
}

class RefreshTokenSecondCoroutine(
    private val viewModel: MainViewModel,
    private val refreshToken: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshTokenSecond(viewModel, refreshToken)
}

/** TokenAccessObserver launches this on TOKEN_EXPIRED: the expired-session snackbar after 500 ms. */
class ShowExpiredSnackbarCoroutine(private val activity: MainActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showExpiredSnackbar(activity)
}

/** AccessResultObserver launches this with the message the login screens returned. */
class LoginResultMessageCoroutine(
    private val message: String,
    private val activity: MainActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginResultMessage(message, activity)
}
