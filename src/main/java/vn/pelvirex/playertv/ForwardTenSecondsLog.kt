/*
 * Supplies a fixed log message for a ten-second forward skip.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

class ForwardTenSecondsLog : j_2<String>(0), a_2<String> {
    override fun d(): String = "forward video 10s"
}
