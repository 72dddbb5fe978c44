/*
 * Suspending job that reloads the player's EPG data when invoked with a scope.
 */
package com.norsato.onsportstv.ui.media_player

import kotlinx.coroutines.CoroutineScope

class InitPlayerDataJob(private val player: ActivityMediaPlayer) {
    suspend operator fun invoke(scope: CoroutineScope) {
        player.reloadEpgData()
    }
}
