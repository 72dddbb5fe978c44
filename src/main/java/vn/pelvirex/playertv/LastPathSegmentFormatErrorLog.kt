/*
 * Supplies a fixed log message for a badly formatted last path segment.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

class LastPathSegmentFormatErrorLog : j_2<String>(0), a_2<String> {
    override fun d(): String = "exception: lastPathSegment is wrong format"
}
