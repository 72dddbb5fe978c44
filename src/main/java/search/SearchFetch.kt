/*
 * Runs one page of an event search through the view model's repository and collects the resulting
 * flow. Each successful SearchResponse is pushed into the view model's mutable search-response
 * flow, and results with any other status are dropped.
 */
package search

import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.search.SearchResponse
import com.norsato.onsportstv.ui.search.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchFetch(
    private val viewModel: SearchViewModel,
    private val query: String,
    private val page: Int,
    private val pageSize: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = viewModel.repository.getAllEvents(
            searchQuery = query,
            page = page,
            pageSize = pageSize,
            sort_by = 3,
            isAuthenticated = 38,
            appVersion = "1.1.72"
        )

        result.collect(SearchResponseHandler(viewModel))
    }

    private class SearchResponseHandler(
        private val viewModel: SearchViewModel
    ) : FlowCollector<ResultWrapper<*>> {
        override suspend fun emit(value: ResultWrapper<*>) {
            // Only Success results are forwarded, so nothing is emitted for any other status.
            if (value.status == ResultWrapper.Status.Success) {
                // The payload is cast to a nullable SearchResponse, and a null payload is skipped
                // by the let below.
                val data = value.data as SearchResponse?
                data?.let { viewModel.mutableSearchResponse.tryEmit(it) }
            }
        }
    }
}
