/*
 * Resets the selection to tab 0 and lets the tab container take focus before its children. It then
 * toggles the channel panel.
 */
package com.norsato.onsportstv.ui.media_player

import android.view.ViewGroup

class ResetPlayerState(private val player: ActivityMediaPlayer) : () -> Unit {
    override fun invoke() {
        player.selectedTab = 0
        player.setTabFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS)
        player.toggleChannelPanel()
    }
}
