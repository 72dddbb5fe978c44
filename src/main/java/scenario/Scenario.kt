package scenario

import androidx.annotation.Keep
import vn.pelvirex.playertv.overlay.model.Overlay

/**
 * One entry of an interactive scenario's timeline: the overlay to show and the media time at
 * which it is shown.
 */
@Keep
data class ScenarioItem(
    val time: Long? = null,
    val overlay: Overlay? = null,
)

/** The interactive scenario loaded for a media (its mediaContentId) before playback. */
@Keep
data class Scenario(
    val mediaContentId: String? = null,
    val timeline: List<ScenarioItem>? = null,
)
