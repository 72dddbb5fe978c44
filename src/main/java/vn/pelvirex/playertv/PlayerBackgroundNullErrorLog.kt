/*
 * Supplies a fixed error message about the player background.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

class PlayerBackgroundNullErrorLog : j_2<String>(0), a_2<String> {
    override fun d(): String = "ERROR: playerBackground is not null"
}
