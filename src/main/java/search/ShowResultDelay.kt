package search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShowResultDelay(private val fragment: SearchResultFragment, private val query: String) :
    suspend () -> Unit {
    override suspend fun invoke() {
        // If the coroutine is cancelled during this pause, the search is skipped.
        delay(100L) // Small UI delay
        // On the main thread: the first search may be the first use of the result fragment's view
        // model, which can only be made there.
        withContext(Dispatchers.Main) { SearchResultFragment.performSearch(fragment, query) }
    }
}
