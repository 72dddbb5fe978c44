/*
 * Builds a resume log line from PlayerConfig.lastTick, read when d() runs, so later ticks change
 * the printed position.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2
import app.timer.PlayerConfig

class ResumePositionLog : j_2<String>(0), a_2<String> {
    override fun d(): String = "resumePlayer: positionMs = ${PlayerConfig.lastTick} "
}
