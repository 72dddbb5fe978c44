/*
 * Sends a kickout request for a device through userApi and returns the wrapped refresh-token reply
 * as a one-item cold flow.
 */
package app.repository.coroutines

import network.ApiCallHelper
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.RefreshTokenData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UserRepositoryImpl.kickoutQR(
    token: String, userId: String, deviceId: String,
    kickoutType: Int, appVersion: String
): Flow<ResultWrapper<DefaultResponse<RefreshTokenData>>> {
    return flow {
        val wrapper = ApiCallHelper.safeApiCall {
            // All five arguments go through unchanged and in the same order, with no checks made
            // here.
            userApi.kickOutQrDevice(token, userId, deviceId, kickoutType, appVersion)
        }
        emit(wrapper)
    }
}
