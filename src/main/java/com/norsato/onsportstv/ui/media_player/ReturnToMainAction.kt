/*
 * Opens MainActivity in a new task after clearing the existing one, so the back stack holds only
 * the main screen. It then finishes the player.
 */
package com.norsato.onsportstv.ui.media_player

import android.content.Intent
import com.norsato.onsportstv.ui.main.MainActivity

class ReturnToMainAction(private val player: ActivityMediaPlayer) : () -> Unit {
    override fun invoke() {
        val intent = Intent(player, MainActivity::class.java)
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        player.startActivity(intent)
        player.finish()
    }
}
