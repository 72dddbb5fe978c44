/*
 * Supplies a fixed log message for clearing the skip-remote flag.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

class SkipRemoteOperationDisabledLog : j_2<String>(0), a_2<String> {
    override fun d(): String = "set value isSkipRemoteOperation = false"
}
