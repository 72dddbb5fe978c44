/*
 * Fetches one page of league highlight videos and emits it into a flow. The outer class only holds
 * the request arguments. Each invoke builds a LeagueHighLightFetch from them and hands its call to
 * ApiCallHelper.safeApiCall as a lambda. The single ResultWrapper that comes back is emitted to
 * the collector.
 */
package app.repository.coroutines

import com.norsato.onsportstv.data.model.api.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector
import network.ApiCallHelper
import retrofit2.Response

class LeagueHighLightContinuation(
    val repository: ContentRepositoryImpl,
    val query: String,
    val page: Int,
    val pageSize: Int,
    val category: String,
    val offset: Int,
    val limit: Int,
    val locale: String
) {
    class LeagueHighLightFetch(
        val repository: ContentRepositoryImpl,
        val query: String,
        val page: Int,
        val pageSize: Int,
        val category: String,
        val offset: Int,
        val limit: Int,
        val locale: String
    ) {
        suspend operator fun invoke(): Response<PageLeagueHighLight> {
            // The flag argument is derived from query: an empty query "" sends true, and any
            // non-empty one, such as "goal", sends false.
            return repository.contentApi.getVideos(
                query,
                page,
                pageSize,
                category,
                "YOUR_API_SID",
                query.isEmpty(),
                offset,
                limit,
                locale,
            )
        }
    }

    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<PageLeagueHighLight>>) =
        collector.emit(ApiCallHelper.safeApiCall({ LeagueHighLightFetch(repository, query, page, pageSize, category, offset, limit, locale)() }))
}
