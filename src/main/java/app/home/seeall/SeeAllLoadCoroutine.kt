/*
 * Suspends collecting the view model's see-all results through SeeAllResultCollector.
 */
package app.home.seeall

internal suspend fun SeeAllLoadCoroutine(fragment: ChildThumbVerticalSeeAll) {
	(fragment.viewModel.value as com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel).seeAllEvents.collect(SeeAllResultCollector(fragment))
}
