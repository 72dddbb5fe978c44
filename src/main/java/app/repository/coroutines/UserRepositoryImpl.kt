package app.repository.coroutines

import app.auth.AuthApi
import app.network.ApiCallHelper
import app.repository.DeviceRepository
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.RefreshTokenData
import com.norsato.onsportstv.data.model.userInfo.UserInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * userApi is public so top-level functions such as kickoutDevice can call the API through this
 * repository.
 */
class UserRepositoryImpl(
    val userApi: AuthApi
) : DeviceRepository {

    /**
     * The flow is cold: each collection sends the request again and emits exactly one result.
     */
    override suspend fun getUserInfo(accessToken: String): Flow<ResultWrapper<DefaultResponse<UserInfoData>>> = ApiCallHelper.wrapFlow(flow {
        emit(ApiCallHelper.safeApiCall { userApi.getUserInfo(accessToken) })
    })

    override suspend fun refreshToken(accessToken: String): Flow<ResultWrapper<DefaultResponse<RefreshTokenData>>> =
        ApiCallHelper.wrapFlow(flow {
            emit(ApiCallHelper.safeApiCall { userApi.refreshTokenJson(accessToken) })
        })
}
