package app.repository.coroutines

import app.auth.PublishApi
import app.network.ApiCallHelper
import app.repository.ApiServiceHolder
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.home_events.SeeAllResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * contentApi is public so checkSubRenew can call the API through this repository.
 */
class ContentRepositoryImpl(
    val contentApi: PublishApi
) : ApiServiceHolder {

    override suspend fun getAllEvents(
        accessToken: String,
        sportType: Int,
        eventType: Int,
        page: Int,
        pageSize: Int,
        isLive: String,
        keySearch: String?
    ): Flow<ResultWrapper<SeeAllResponse>> = ApiCallHelper.wrapFlow(flow {
        emit(ApiCallHelper.safeApiCall {
            // A null search key is sent as an empty string, so the parameter is always present;
            // category is fixed here and never comes from the caller.
            contentApi.getSeeMoreEvents(
                accessToken = accessToken,
                sportId = sportType,
                type = eventType,
                page = page,
                pageSize = pageSize,
                isLive = isLive,
                keySearch = keySearch ?: "",
                category = "YOUR_DOMAIN_ID"
            )
        })
    })
}
