/*
 * Builds a cold flow that, when collected, sends one kick-out-device request through the given
 * repository's userApi and emits the wrapped result once. UserRepositoryImpl.kickDevice fills
 * these four positions with sessionToken, deviceId, deviceName and platform, in that order.
 */
package app.repository.coroutines

import network.ApiCallHelper
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.login.KickOffRes
import com.norsato.onsportstv.data.model.user.RefreshTokenData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun kickoutDevice(
    userRepository: UserRepositoryImpl,
    accessToken: String,
    categoryId: String,
    appName: String,
    deviceType: Int,
    kickOffRes: KickOffRes
): Flow<ResultWrapper<DefaultResponse<RefreshTokenData>>> = flow {
    val response = ApiCallHelper.safeApiCall {
        userRepository.userApi.kickOutDevice(
            accessToken,
            categoryId,
            appName,
            deviceType,
            kickOffRes
        )
    }
    emit(response)
}
