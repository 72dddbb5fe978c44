/*
 * Routes a ResultWrapper like ResultCallback does, with four differences. Success launches
 * SignKeySessionLambda instead. The 402 branch leaves playback running. The 400 branch shows the
 * error dialog before setting isInitialized. The token-revoked branch writes a debug log line. The
 * token-revoked check and the isInitialized fallback, which allows one session reload before
 * clearing the sign key, work the same way.
 */
package com.norsato.onsportstv.ui.media_player

import android.util.Log
import auth.TokenHelper
import com.norsato.onsportstv.data.model.api.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ResultCallbackLogged(private val player: ActivityMediaPlayer) : Function1<ResultWrapper<*>, Unit> {
    override fun invoke(result: ResultWrapper<*>) {
        when (result.status) {
            ResultWrapper.Status.Success ->
                GlobalScope.launch(Dispatchers.Main) { SignKeySessionLambda(player, result).invoke(this) }
            else -> {
                // Branches are tried in order, so an HttpException carrying one of the three codes
                // skips the message and fallback checks.
                when {
                    (result.throwable is HttpException && (result.throwable as HttpException).code() == 402) -> {
                        // Unlike the 411 and 400 branches, this one refreshes the broadcast feed
                        // without stopping playerView.
                        player.refreshBroadcastFeed()
                        player.isInitialized = true
                    }
                    (result.throwable is HttpException && (result.throwable as HttpException).code() == 411) -> {
                        player.refreshEpgInBackground()
                        player.isInitialized = true
                        player.playerView.stop()
                    }
                    (result.throwable is HttpException && (result.throwable as HttpException).code() == 400) -> {
                        player.playerView.stop()
                        player.showEpgErrorDialog()
                        player.isInitialized = true
                    }
                    result.message == "AccessTokenRevoked" -> {
                        // Despite its name, this holds whether TokenHelper permits a token
                        // refresh, and that decides between retrying with a new token and clearing
                        // the sign key.
                        var hasSubscription = TokenHelper.canRefreshToken()
                        // This line is logged before the check, so it appears even when the sign
                        // key is cleared instead of retried.
                        Log.d("retry request with new access token", "yes")
                        if (hasSubscription) {
                            player.retryWithNewToken()
                        } else {
                            player.clearSignKeyAndRefresh()
                        }
                    }
                    else -> {
                        // A success or an HTTP branch sets isInitialized to true again, so each
                        // later unmatched failure first gets one session reload.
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
