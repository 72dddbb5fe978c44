/*
 * Applies each incoming SearchResponse page to the fragment's result list and adapter, then
 * advances the fragment's paging state. Page 1 replaces the list, and later pages append to it.
 */
package search

import com.norsato.onsportstv.data.model.search.SearchResponse
import extensions.ViewVisibility
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class SearchResultsObserver(private val fragment: SearchResultFragment) : FlowCollector<SearchResponse> {
    override suspend fun emit(value: SearchResponse) {
        // Hide loading bar
        fragment.pbLoadingResult.visibility = View.GONE

        // Store current size before clearing
        val oldSize = fragment.results.size

        // oldSize is read before the clear so the removal covers every earlier row. For example,
        // 20 old rows give notifyItemRangeRemoved(0, 20).
        if (fragment.page == 1) {
            ViewVisibility.show(fragment.binding.tvResult)
            ViewVisibility.show(fragment.binding.rvSearchResult)

            // Clear old data and results
            fragment.results.clear()
            fragment.adapter.notifyItemRangeRemoved(0, oldSize)
        }

        // Handle result list
        if (value.data.isNotEmpty()) {
            // Append results
            fragment.run {
                // insertStart is the size before addAll. With 20 rows and 10 new ones, rows 20 to
                // 29 are reported as inserted.
                val insertStart = results.size
                results.addAll(value.data)
                System.currentTimeMillis()
                adapter.notifyItemRangeInserted(insertStart, value.data.size)
            }
        } else {
            // Show "no results" if nothing returned
            if (fragment.tvNoData.visibility != View.VISIBLE)
                fragment.tvNoData.visibility = View.VISIBLE
        }

        // Update pagination state
        if (!value.has_next) fragment.reachedEnd = true
        // The page number advances after every response, including an empty one.
        fragment.page += 1
        fragment.isLoading = false
    }
}
