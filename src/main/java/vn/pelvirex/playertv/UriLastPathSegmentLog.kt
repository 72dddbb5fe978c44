package vn.pelvirex.playertv

class UriLastPathSegmentLog(private val uri: String) :
    cf.j_2<Any?>(0), bf.a_2<Any?> {
    override fun d(): Any {
        val lastIndex = kf.l_2.i0(uri, ".", 0, false, 6)
        // The text starts at lastIndex itself, or at the start when there is no dot; a negative index makes substring throw.
        return "uri lastPathSegment: ${uri.substring(lastIndex.coerceAtLeast(0))}"
    }
}
