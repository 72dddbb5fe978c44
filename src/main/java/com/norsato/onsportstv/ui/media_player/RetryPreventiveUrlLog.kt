/*
 * Builds the retry log line from backupUrls passed through l_2.N.
 */
package com.norsato.onsportstv.ui.media_player

import re.l_2

class RetryPreventiveUrlLog(private val player: ActivityMediaPlayer) : () -> String {
    override fun invoke() = "onPlayerError retryWithPreventiveUrl: ${l_2.N(player.backupUrls)}"
}
