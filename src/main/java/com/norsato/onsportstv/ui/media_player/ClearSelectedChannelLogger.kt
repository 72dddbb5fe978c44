/*
 * Supplies a fixed message about clearing the selected channel when invoked.
 */
package com.norsato.onsportstv.ui.media_player

object ClearSelectedChannelLogger : Function0<String> {
    override fun invoke(): String = "listPrevent.size  clear selectedChannel"
}
