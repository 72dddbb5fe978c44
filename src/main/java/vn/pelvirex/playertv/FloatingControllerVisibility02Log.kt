/*
 * Supplies a fixed log message marking the second visibility checkpoint.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

class FloatingControllerVisibility02Log : j_2<String>(0), a_2<String> {
    override fun d(): String = "setFloatingControllerVisibility 02"
}
