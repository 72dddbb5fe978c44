/*
 * Supplies a fixed log message for up or down D-pad presses on the overlay.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

class DpadVerticalFocusLog : j_2<String>(0), a_2<String> {
    override fun d(): String = "handleFocusOverlay KEYCODE_DPAD_DOWN, KEYCODE_DPAD_UP"
}
