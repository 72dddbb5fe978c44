package app.repository.coroutines

import app.network.ApiCallHelper
import com.norsato.onsportstv.data.model.api.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ContentRepositoryImpl.getAllEventsCategory(
    categoryCode: String,
    offset: Int,
    limit: Int,
    sort: Int,
    filter: Int,
    locale: String
): Flow<ResultWrapper> {
    // Requests nothing until collected and re-requests per collector; emits exactly one wrapper
    // for that page, then completes.
    return flow {
        val wrapper = ApiCallHelper.safeApiCall {
            contentApi.getSeeMoreCategory(categoryCode, offset, limit, sort, filter, locale, "API_KEY_PLACEHOLDER")
        }
        emit(wrapper)
    }
}
