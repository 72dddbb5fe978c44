/*
 * Reads backupUrls.size when invoked, not when this is constructed.
 */
package com.norsato.onsportstv.ui.media_player

class PreventListSizeLog(private val player: ActivityMediaPlayer) : () -> String {
    override fun invoke() = "listPrevent.size  after 2 = ${player.backupUrls.size}"
}
