package app.repository.coroutines

import app.network.ApiCallHelper
import com.norsato.onsportstv.data.model.api.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ContentRepositoryImpl.getAllLeague(): Flow<ResultWrapper> {
    // Cold flow: each collection fetches the leagues again and emits one wrapper.
    return flow {
        val wrapper = ApiCallHelper.safeApiCall {
            contentApi.getLeagues("API_KEY_PLACEHOLDER")
        }
        emit(wrapper)
    }
}
