/*
 * Builds an error message embedding the held background text when d() runs.
 */
package vn.pelvirex.playertv

class PlayerBackgroundErrorLog(private val background: String) :
    cf.j_2<Any?>(0), bf.a_2<Any?> {
    override fun d(): Any {
        return "playerBackground: $background onPlayerError"
    }
}
