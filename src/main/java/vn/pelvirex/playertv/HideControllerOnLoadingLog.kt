/*
 * Supplies a fixed message for hiding the controller while loading, ending in a space.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

class HideControllerOnLoadingLog : j_2<String>(0), a_2<String> {
    override fun d(): String = "call hideController: onLoadingChanged "
}
