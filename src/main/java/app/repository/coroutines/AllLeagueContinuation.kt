/*
 * Requests the league list from contentApi inside ApiCallHelper.safeApiCall and emits the returned
 * wrapper as the flow's only value.
 */
package app.repository.coroutines

import network.ApiCallHelper
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.league.LeagueDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ContentRepositoryImpl.getAllLeague(): Flow<ResultWrapper<DefaultResponse<List<LeagueDetail>>>> {
    // The flow is cold, so every collector sends a new request.
    return flow {
        val wrapper = ApiCallHelper.safeApiCall {
            contentApi.getLeagues("API_KEY_PLACEHOLDER")
        }
        emit(wrapper)
    }
}
