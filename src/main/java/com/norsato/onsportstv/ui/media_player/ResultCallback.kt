/*
 * Routes a ResultWrapper for the media player. On success it launches SignKeyStorageLambda in a
 * main-dispatcher coroutine. On failure it checks the HTTP codes 402, 411 and 400 first, then an
 * access-token-revoked message, then a fallback. Each of the three HTTP branches stops playback
 * and sets isInitialized to true. The fallback uses isInitialized to allow one session reload
 * before the sign key is cleared.
 */
package com.norsato.onsportstv.ui.media_player

import auth.TokenHelper
import com.norsato.onsportstv.data.model.api.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ResultCallback(private val player: ActivityMediaPlayer) : Function1<ResultWrapper<*>, Unit> {
    override fun invoke(result: ResultWrapper<*>) {
        when (result.status) {
            // The success work runs in a launched coroutine, so invoke returns before it
            // completes.
            ResultWrapper.Status.Success ->
                GlobalScope.launch(Dispatchers.Main) { SignKeyStorageLambda(player, result).invoke(this) }
            else -> {
                // Conditions are tested in order, so an HttpException with 402, 411 or 400 never
                // reaches the message check, even if its message matches.
                when {
                    (result.throwable is HttpException && (result.throwable as HttpException).code() == 402) -> {
                        player.refreshBroadcastFeed()
                        player.isInitialized = true
                        player.playerView.stop()
                    }
                    (result.throwable is HttpException && (result.throwable as HttpException).code() == 411) -> {
                        player.refreshEpgInBackground()
                        player.isInitialized = true
                        player.playerView.stop()
                    }
                    (result.throwable is HttpException && (result.throwable as HttpException).code() == 400) -> {
                        player.playerView.stop()
                        player.isInitialized = true
                        player.showEpgErrorDialog()
                    }
                    // A revoked token is retried with a new token when TokenHelper allows a
                    // refresh; otherwise the sign key is cleared and refreshed.
                    result.message == "AccessTokenRevoked" -> {
                        if (TokenHelper.canRefreshToken()) {
                            player.retryWithNewToken()
                        } else {
                            player.clearSignKeyAndRefresh()
                        }
                    }
                    else -> {
                        // Example: the first unmatched failure, with isInitialized true, sets it
                        // to false and reloads the sign key as a session. If that reload also
                        // fails unmatched, isInitialized is now false, so the sign key is cleared
                        // and refreshed.
                        if (player.isInitialized) {
                            player.isInitialized = false
                            player.loadSignKey(isSession = true)
                        } else {
                            player.clearSignKeyAndRefresh()
                        }
                    }
                }
            }
        }
    }
}
