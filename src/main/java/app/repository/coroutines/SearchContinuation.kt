/*
 * Runs a paged event search and emits its result into a flow. SearchContinuation holds the
 * arguments, and invoke creates a SearchFetch with the same values inside the lambda given to
 * ApiCallHelper.safeApiCall. The request therefore starts only when that helper calls the lambda,
 * and the returned ResultWrapper is emitted once.
 */
package app.repository.coroutines

import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.search.SearchResponse
import kotlinx.coroutines.flow.FlowCollector
import network.ApiCallHelper
import retrofit2.Response

class SearchContinuation(
    val repository: ContentRepositoryImpl,
    val query: String,
    val page: Int,
    val pageSize: Int,
    val offset: Int,
    val limit: Int,
    val keyword: String?
) {
    class SearchFetch(
        val repository: ContentRepositoryImpl,
        val query: String,
        val page: Int,
        val pageSize: Int,
        val offset: Int,
        val limit: Int,
        val keyword: String?
    ) {
        /**
         * keyword may be null and is passed through unchanged, apart from query; the reply is a
         * SearchResponse page.
         */
        suspend operator fun invoke(): Response<SearchResponse> {
            return repository.contentApi.searchEvents(
                query,
                page,
                pageSize,
                offset,
                limit,
                keyword,
                "YOUR_API_SID"
            )
        }
    }

    /**
     * Each call emits exactly one value and builds a fresh SearchFetch, so nothing is kept between
     * calls.
     */
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<SearchResponse>>) =
        collector.emit(ApiCallHelper.safeApiCall({ SearchFetch(repository, query, page, pageSize, offset, limit, keyword)() }))
}
