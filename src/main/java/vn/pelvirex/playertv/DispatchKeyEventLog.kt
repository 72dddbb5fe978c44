/*
 * Builds a log line from the key event's code, read when d() runs.
 */
package vn.pelvirex.playertv

import android.view.KeyEvent
import bf.a_2
import cf.j_2

/**
 * The code prints as a raw integer, so DPAD_CENTER (KeyEvent.KEYCODE_DPAD_CENTER = 23) appears as
 * 23.
 */
class DispatchKeyEventLog(
    val event: KeyEvent,
) : j_2<String>(0), a_2<String> {
    override fun d(): String = "dispatchKeyEvent it.keyCode = ${event.keyCode}"
}
