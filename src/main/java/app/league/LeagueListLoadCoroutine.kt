/*
 * Suspends collecting the view model's league lists into LeagueListResultCollector.
 */
package app.league

internal suspend fun LeagueListLoadCoroutine(fragment: LeagueFragment) {
	fragment.viewModel.leagueDetails.collect(LeagueListResultCollector(fragment))
}
