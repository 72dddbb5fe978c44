/*
 * Performs a login call on userApi with the request body, app id, device token and os code, and
 * emits the wrapped response.
 */
package app.repository.coroutines

import network.ApiCallHelper
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.login.LoginResponse
import com.norsato.onsportstv.data.model.user.login.LoginRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UserRepositoryImpl.login(
    loginRequest: LoginRequest,
    appId: String,
    deviceToken: String,
    os: Int
): Flow<ResultWrapper<LoginResponse>> {
    return flow {
        // The call runs inside the flow builder, so it executes in the collector's coroutine on
        // each collection.
        val wrapper = ApiCallHelper.safeApiCall {
            userApi.login(loginRequest, appId, deviceToken, os)
        }

        emit(wrapper)
    }
}
