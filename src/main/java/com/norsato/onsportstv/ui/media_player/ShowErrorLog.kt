/*
 * Supplies a fixed log message lazily, as a function returning String.
 */
package com.norsato.onsportstv.ui.media_player

object ShowErrorLog : () -> String {
    override fun invoke() = "onPlayerError showError"
}
