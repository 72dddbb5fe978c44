/*
 * Selects tab 0, lets the tab container take focus before its children, then toggles the channel
 * panel.
 */
package com.norsato.onsportstv.ui.media_player

import android.view.ViewGroup

class ResetPlaybackAction(private val player: ActivityMediaPlayer) : Function0<Unit> {
    override fun invoke() {
        player.selectedTab = 0
        player.setTabFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS)
        player.toggleChannelPanel()
    }
}
