/*
 * Builds a visibility log line that prints the flag as true or false.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

class FloatingControllerVisibleLog(
    val visible: Boolean,
) : j_2<String>(0), a_2<String> {
    override fun d(): String = "PlayerDev: setFloatingControllerVisibility visible = $visible"
}
