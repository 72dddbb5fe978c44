/*
 * Shows the error_finger_print message in a dialog with the current title and formatted subtitle.
 * Its single button leaves the player for MainActivity through ReturnToMainAction.
 */
package com.norsato.onsportstv.ui.media_player

import com.norsato.onsportstv.R
import app.interactive.PerformConfig
import app.interactive.StateButton
import utils.DateTimeUtils

class ErrorDialogCoroutine(private val player: ActivityMediaPlayer) {
    operator suspend fun invoke() {
        // A null subtitle throws NullPointerException at the force-unwrap before the dialog is
        // shown.
        player.playerView.showMessageDialog(
            "Thông báo",
            player.getString(R.string.error_finger_print),
            null,
            player.playerDataWrapper.title,
            DateTimeUtils.formatDisplayDate(player.playerDataWrapper.subtitle!!),
            PerformConfig(
                "Về trang chủ",
                StateButton(isClickable = true),
                act = ReturnToMainAction(player)
            ),
            dialogType = 3
        )
    }
}
