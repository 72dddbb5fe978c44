package app.repository.coroutines

import com.norsato.onsportstv.data.model.api.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector
import network.ApiCallHelper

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
         * keyword may be null and is passed through unchanged, apart from query; the reply has the
         * same PageLiveEvent type as the live-events fetch.
         */
        suspend operator fun invoke(): Response<PageLiveEvent> {
            return repository.contentApi.searchEvents(
                query = query,
                page = page,
                pageSize = pageSize,
                offset = offset,
                limit = limit,
                keyword = keyword,
                sid = "YOUR_API_SID"
            )
        }
    }

    /**
     * Runs one search request per invocation and emits its wrapped result once.
     */
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<PageLiveEvent>>) =
        collector.emit(ApiCallHelper.safeApiCall({ SearchFetch(repository, query, page, pageSize, offset, limit, keyword)() }))
}
