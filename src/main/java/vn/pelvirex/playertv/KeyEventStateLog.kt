/*
 * Builds a key-handling log line that mixes the values it captured with live player state.
 */
package vn.pelvirex.playertv

import android.view.KeyEvent
import bf.a_2
import cf.j_2

/**
 * The event and the stop flag are fixed at construction, while the skip flag and controller
 * visibility are read from the player only when d() runs, so a late call can show newer values.
 */
class KeyEventStateLog(
    val event: KeyEvent?,
    val tv: SportPlayerTV,
    val hasTemporaryStop: Boolean,
) : j_2<String>(0), a_2<String> {
    /**
     * A null event prints as "event = null", because the safe call yields null.
     */
    override fun d(): String = "event = ${event?.action}, isSkipRemoteOperation = ${tv.isSkipRemoteOperation}, isControllerVisible() = ${tv.isControllerVisible()}, playerControlsFragment.hasTemporaryStop() = $hasTemporaryStop"
}
