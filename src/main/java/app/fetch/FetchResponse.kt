package app.fetch

import androidx.annotation.Keep
import scenario.Scenario
import scenario.ScenarioItem

/**
 * The body of the overlay service's fetch (api.OverlayService.fetchScenario, app.api.FetchRequest):
 * the interactive scenario of a media content. The player hands it on as a scenario.Scenario
 * (app.playerui.LoadScenarioFunction).
 */
@Keep
data class FetchResponse(
    override val mediaContentId: String? = null,
    override val timeline: List<ScenarioItem> = emptyList(),
) : Scenario
