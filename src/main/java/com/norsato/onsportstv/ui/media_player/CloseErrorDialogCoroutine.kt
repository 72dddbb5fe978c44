/*
 * Shows a message dialog over the player with the given text, using the current title and
 * formatted subtitle from playerDataWrapper. Its single button is clickable and finishes the
 * activity through CloseDialogFinishAction.
 */
package com.norsato.onsportstv.ui.media_player

import app.interactive.PerformConfig
import app.interactive.StateButton
import utils.DateTimeUtils

class CloseErrorDialogCoroutine(
    private val player: ActivityMediaPlayer,
    private val message: String
) {
    operator suspend fun invoke() {
        // subtitle is force-unwrapped, so a null subtitle throws NullPointerException before any
        // dialog is shown.
        player.playerView.showMessageDialog(
            "Thông báo",
            message,
            null,
            player.playerDataWrapper.title,
            DateTimeUtils.formatDisplayDate(player.playerDataWrapper.subtitle!!),
            PerformConfig(
                "Đóng",
                StateButton(isClickable = true),
                act = CloseDialogFinishAction(player)
            ),
            dialogType = 3
        )
    }
}
