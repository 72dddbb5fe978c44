/*
 * Supplies a fixed log message signalling that the player needs resetting.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

class ResetPlayerNeededLog : j_2<String>(0), a_2<String> {
    override fun d(): String = "need to reset player"
}
