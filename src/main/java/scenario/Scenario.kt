package scenario

import androidx.annotation.Keep
import vn.pelvirex.playertv.overlay.model.Overlay

/**
 * One entry of an interactive scenario's timeline: the overlay to show and the media time, in
 * seconds, at which it is shown (the overlay's own startTimeShowOverlay, when it has one, wins).
 */
@Keep
data class ScenarioItem(
    val time: Long? = null,
    val overlay: Overlay? = null,
)

/**
 * The interactive scenario of a media (its mediaContentId) that a VOD item loads when it starts
 * playing: the overlays of its timeline. The overlay service's fetch answers with one
 * (app.fetch.FetchResponse, the same scenario under the name the request files use).
 */
interface Scenario {
    val mediaContentId: String?
    val timeline: List<ScenarioItem>
}
