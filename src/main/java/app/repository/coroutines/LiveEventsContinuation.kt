/*
 * Fetches one page of live events for a time zone and emits it into a flow. Invoke builds a
 * LiveEventsFetch from the stored arguments, lets ApiCallHelper.safeApiCall run it, and emits the
 * one resulting ResultWrapper.
 */
package app.repository.coroutines

import com.norsato.onsportstv.data.model.api.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector
import network.ApiCallHelper
import retrofit2.Response

class LiveEventsContinuation(
    val repository: ContentRepositoryImpl,
    val page: Int,
    val pageSize: Int,
    val offset: Int,
    val limit: Int,
    val timeZone: String
) {
    class LiveEventsFetch(
        val repository: ContentRepositoryImpl,
        val page: Int,
        val pageSize: Int,
        val offset: Int,
        val limit: Int,
        val timeZone: String,
    ) {
        suspend operator fun invoke(): Response<PageLiveEvent> {
            // Arguments are positional, in the order page, pageSize, offset, limit, timeZone, then
            // the constant string, so swapping two of them changes what the request carries.
            return repository.contentApi.getLiveEvents(
                page,
                pageSize,
                offset,
                limit,
                timeZone,
                "YOUR_API_SID"
            )
        }
    }

    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<PageLiveEvent>>) =
        collector.emit(ApiCallHelper.safeApiCall({ LiveEventsFetch(repository, page, pageSize, offset, limit, timeZone)() }))
}
