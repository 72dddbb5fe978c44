/*
 * Supplies a fixed log message lazily, as a function returning String.
 */
package com.norsato.onsportstv.ui.media_player

object ClearControllersLog : () -> String {
    override fun invoke() = "listPrevent.size  clear setupControllers"
}
