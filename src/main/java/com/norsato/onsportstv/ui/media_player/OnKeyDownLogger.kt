/*
 * Supplies a fixed message recording that the activity's onKeyDown ran.
 */
package com.norsato.onsportstv.ui.media_player

object OnKeyDownLogger : Function0<String> {
    override fun invoke(): String = "ActivityMediaPlayer: call onKeyDown"
}
