package search

class CollectSearchResults(private val fragment: SearchResultFragment) : suspend () -> Unit {
    /**
     * This suspends until results completes or the calling coroutine is cancelled.
     */
    override suspend fun invoke() {
        // Feeds every search response from the view model into the result list
        fragment.viewModel.searchResponse.collect(SearchResultsObserver(fragment))
    }
}
