/*
 * Fetches one page of a category's events from contentApi, using the given offset, limit, sort,
 * filter and locale, and hands back the wrapped result as a one-item cold flow.
 */
package app.repository.coroutines

import network.ApiCallHelper
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.home_events.SeeAllResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ContentRepositoryImpl.getAllEventsCategory(
    categoryCode: String,
    offset: Int,
    limit: Int,
    sort: Int,
    filter: Int,
    locale: String
): Flow<ResultWrapper<SeeAllResponse>> {
    // No request is made until the flow is collected, and each collect makes the call again.
    return flow {
        val wrapper = ApiCallHelper.safeApiCall {
            contentApi.getSeeMoreCategory(categoryCode, offset, limit, sort, filter, locale, "API_KEY_PLACEHOLDER")
        }
        emit(wrapper)
    }
}
