package app.league

import androidx.lifecycle.viewModelScope
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.ui.league.LeagueViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The loading steps of the league screens, on LeagueViewModel (which only holds the flows).

/**
 * Loads every league; a successful result with data goes to leagueDetails, anything else is
 * dropped. Suspends until the request is done.
 */
suspend fun LeagueViewModel.loadLeagues() {
    repository.getAllLeague().collect { result ->
        if (result.status == ResultWrapper.Status.Success && result.data?.data != null) {
            leagueDetails.emit(result.data.data)
        }
    }
}

/**
 * Requests one page of the videos of leagueId in the view model's scope; every result, failures
 * included, goes to highlights (HighlightEmitter only acts on Success).
 */
fun LeagueViewModel.loadHighlightPage(leagueId: String, page: Int, pageSize: Int, token: String): Job =
    viewModelScope.launch {
        repository.getLeagueHighLight(leagueId, page, pageSize, token).collect { highlights.emit(it) }
    }
