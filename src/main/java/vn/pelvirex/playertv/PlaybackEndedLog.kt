/*
 * Returns one fixed message reporting that playback reached the ENDED state.
 */
package vn.pelvirex.playertv

object PlaybackEndedLog :
    cf.j_2<Any?>(0), bf.a_2<Any?> {
    override fun d(): Any {
        return "playerBackground: playbackState ENDED"
    }
}
