/*
 * Supplies a fixed debug message about hiding the controller from onKeyDown.
 */
package com.norsato.onsportstv.ui.media_player

object HideControllerLogger : Function0<String> {
    override fun invoke(): String = "call hideController: onKeyDown Activity "
}
