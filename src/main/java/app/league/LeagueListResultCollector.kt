/*
 * Applies each league list to the fragment: reloads content for fragment.leagueId, rebuilds
 * leagues behind one placeholder, redraws the adapter, and focuses the list if focusPending is
 * set.
 */
package app.league

import com.norsato.onsportstv.data.model.league.LeagueDetail
import config.AppConfig
import kotlinx.coroutines.flow.FlowCollector

internal class LeagueListResultCollector(private val fragment: LeagueFragment) :
	FlowCollector<List<LeagueDetail>> {

	override suspend fun emit(value: List<LeagueDetail>) {
		fragment.loadLeague(leagueId = fragment.leagueId)
		// Empty entry placed ahead of the received leagues
		fragment.leagues.clear()
		// Five received leagues give six rows.
		fragment.leagues.add(LeagueDetail("", "", "", "", "", 0, "", "", 0))
		fragment.leagues.addAll(value)
		fragment.adapter.notifyDataSetChanged()
		if (AppConfig.focusPending) {
			fragment.binding.rvLeagueList.requestFocus()
		}
	}
}
