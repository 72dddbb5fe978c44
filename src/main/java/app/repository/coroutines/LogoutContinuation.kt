/*
 * Calls userApi.logout with the token and request body and emits the wrapped response from a cold
 * flow.
 */
package app.repository.coroutines

import network.ApiCallHelper
import com.norsato.onsportstv.data.model.api.CustomResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.logout.LogoutRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UserRepositoryImpl.logout(
    token: String,
    logoutRequest: LogoutRequest
): Flow<ResultWrapper<CustomResponse>> {
    return flow {
        val wrapper = ApiCallHelper.safeApiCall {
            userApi.logout(token, logoutRequest)
        }

        // When the call returns, its wrapper is the single value emitted before the flow
        // completes.
        emit(wrapper)
    }
}
