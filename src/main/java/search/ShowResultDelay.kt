package search

import kotlinx.coroutines.delay

class ShowResultDelay(private val fragment: SearchResultFragment, private val query: String) :
    suspend () -> Unit {
    override suspend fun invoke() {
        // If the coroutine is cancelled during this pause, the search is skipped.
        delay(100L) // Small UI delay
        SearchResultFragment.performSearch(fragment, query)
    }
}
