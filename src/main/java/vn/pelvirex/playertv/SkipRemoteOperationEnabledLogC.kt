/*
 * Returns the same text as variants A, B and D of this message.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

class SkipRemoteOperationEnabledLogC : j_2<String>(0), a_2<String> {
    override fun d(): String = "set value isSkipRemoteOperation = true"
}
