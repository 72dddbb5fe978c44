package app.media.player

import com.norsato.onsportstv.R
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After a login from the player: shows the message the login screen returned in the snack view
 * (none when it returned none). Runs on the main thread; completion is the launch site's (always
 * null) continuation.
 */
class LoginSuccessCoroutine(
    private val message: String,
    private val player: ActivityMediaPlayer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The launch site turns a missing message into the text "null".
        if (message.isNotEmpty() && message != "null") {
            player.showSnackMessage(player.findViewById(R.id.snack_mess), message)
        }
    }
}
