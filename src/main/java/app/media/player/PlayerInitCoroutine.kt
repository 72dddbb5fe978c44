package app.media.player

import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After a login from the player: loads the content again (a new sign key with the new token).
 * completion is the launch site's (always null) continuation.
 */
class PlayerInitCoroutine(
    private val player: ActivityMediaPlayer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.initPlayerData()
    }
}
