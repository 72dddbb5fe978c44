/*
 * Implements DeviceRepository for account and device sessions over the shared AuthApi. Every
 * method except verifyPhoneNumberCoroutine returns a flow passed through ApiCallHelper.wrapFlow.
 * Short calls emit one safeApiCall result inline, while login, logout, kick-out, reset-password
 * and device-logout delegate to package-level functions, some of which receive this repository. In
 * logoutDeviceFetch the explicit this inside the flow block is the collector, so the
 * three-argument call goes to a collector extension rather than back into that two-argument
 * method.
 */
package app.repository.coroutines

import app.auth.AuthApi
import network.ApiCallHelper
import zb.DeviceRepository
import com.norsato.onsportstv.data.model.api.CustomResponse
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResponceCustom2
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.subscription.DeviceManagerData
import com.norsato.onsportstv.data.model.user.RefreshTokenData
import com.norsato.onsportstv.data.model.user.login.KickOffRes
import com.norsato.onsportstv.data.model.user.login.LoginRequest
import com.norsato.onsportstv.data.model.user.login.LoginResponse
import com.norsato.onsportstv.data.model.user.login.VerifyPhoneNumberData
import com.norsato.onsportstv.data.model.user.logout.LogoutRequest
import com.norsato.onsportstv.data.model.user.logout_device.LogoutBody
import com.norsato.onsportstv.data.model.user.logout_device.LogoutDevice
import com.norsato.onsportstv.data.model.user.register.GetOTPRequest
import com.norsato.onsportstv.data.model.user.register.OTPResponseData
import com.norsato.onsportstv.data.model.user.register.ResetPasswordData
import com.norsato.onsportstv.data.model.user.register.ResetPasswordRequest
import com.norsato.onsportstv.data.model.user.register.VerifyOTPData
import com.norsato.onsportstv.data.model.user.tvcode.GenTVCodeRequest
import com.norsato.onsportstv.data.model.user.tvcode.TVCodeResponse
import com.norsato.onsportstv.data.model.userInfo.UserInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.repository.coroutines.login as loginFlow
import app.repository.coroutines.logout as logoutFlow

/**
 * userApi is public because kickoutDevice reads it through the repository instance passed to it.
 */
class UserRepositoryImpl(
    val userApi: AuthApi
) : DeviceRepository {

    override suspend fun getUserInfo(token: String): Flow<ResultWrapper<DefaultResponse<UserInfoData>>> = ApiCallHelper.wrapFlow(flow {
        emit(ApiCallHelper.safeApiCall { userApi.getUserInfo(token) })
    })

    override suspend fun refreshToken(accessToken: String): Flow<ResultWrapper<DefaultResponse<RefreshTokenData>>> =
        ApiCallHelper.wrapFlow(flow {
            emit(ApiCallHelper.safeApiCall { userApi.refreshTokenJson(accessToken) })
        })

    /**
     * The phone number is wrapped in a GetOTPRequest body here, whereas verifyOtpCode passes the
     * phone number and token as separate arguments.
     */
    override suspend fun getOtpCode(phoneNumber: String): Flow<ResultWrapper<DefaultResponse<OTPResponseData>>> = ApiCallHelper.wrapFlow(flow {
        emit(ApiCallHelper.safeApiCall { userApi.requestOtp(GetOTPRequest(phoneNumber)) })
    })

    override suspend fun verifyOtpCode(phoneNumber: String, otpToken: String): Flow<ResultWrapper<DefaultResponse<VerifyOTPData>>> =
        ApiCallHelper.wrapFlow(flow {
            emit(ApiCallHelper.safeApiCall { userApi.verifyOtp(phoneNumber, otpToken) })
        })

    /** Whether phoneNumber belongs to an account, as one result (LoginByPhoneFragment's check). */
    suspend fun verifyPhoneNumberCoroutine(phoneNumber: String): ResultWrapper<DefaultResponse<VerifyPhoneNumberData>> =
        ApiCallHelper.safeApiCall { userApi.checkPhone(phoneNumber) }

    /**
     * The loginFlow and logoutFlow aliases reach the package-level login and logout; a bare call
     * would resolve to these members and recurse.
     */
    override suspend fun login(loginRequest: LoginRequest, appId: String, deviceToken: String, os: Int): Flow<ResultWrapper<LoginResponse>> =
        ApiCallHelper.wrapFlow(loginFlow(loginRequest, appId, deviceToken, os))

    override suspend fun logout(token: String, logoutRequest: LogoutRequest): Flow<ResultWrapper<CustomResponse>> =
        ApiCallHelper.wrapFlow(logoutFlow(token, logoutRequest))

    /**
     * this is passed so kickoutDevice can reach userApi; the kickOff body goes through unchanged.
     */
    override suspend fun kickDevice(
        sessionToken: String,
        deviceId: String,
        deviceName: String,
        platform: Int,
        kickOff: KickOffRes
    ): Flow<ResultWrapper<DefaultResponse<RefreshTokenData>>> =
        ApiCallHelper.wrapFlow(kickoutDevice(this, sessionToken, deviceId, deviceName, platform, kickOff))

    /**
     * Unlike kickDevice, deviceId comes before sessionToken and no repository is passed to
     * kickoutQR; both leading values are Strings, so swapped arguments still compile.
     */
    override suspend fun kickDeviceQr(
        deviceId: String,
        sessionToken: String,
        deviceName: String,
        platform: Int,
        deviceSecret: String
    ): Flow<ResultWrapper<DefaultResponse<RefreshTokenData>>> =
        ApiCallHelper.wrapFlow(kickoutQR(deviceId, sessionToken, deviceName, platform, deviceSecret))

    /**
     * resetPasswordFetch runs inside the flow block with this repository, type, request and
     * sessionToken; whatever is emitted comes from it.
     */
    override suspend fun resetPassword(
        type: Int,
        request: ResetPasswordRequest,
        sessionToken: String
    ): Flow<ResultWrapper<DefaultResponse<ResetPasswordData>>> =
        ApiCallHelper.wrapFlow(flow { resetPasswordFetch(this@UserRepositoryImpl, type, request, sessionToken) })

    override suspend fun genTVCode(deviceId: String, deviceName: String, platform: Int): Flow<ResultWrapper<TVCodeResponse>> =
        ApiCallHelper.wrapFlow(flow {
            emit(ApiCallHelper.safeApiCall {
                // deviceId is sent twice, inside the GenTVCodeRequest body and as its own
                // argument, next to a fixed API key string.
                userApi.generateTvCode(GenTVCodeRequest(deviceId), "API_KEY_PLACEHOLDER", deviceId, deviceName, platform)
            })
        })

    override suspend fun apiCallCustom2(token: String): Flow<ResultWrapper<ResponceCustom2<DeviceManagerData>>> =
        ApiCallHelper.wrapFlow(flow {
            // The token goes unchanged to getDevices, and the single wrapped result is the only
            // emission.
            emit(ApiCallHelper.safeApiCall { userApi.getDevices(token) })
        })

    /** Signs out the session jti of bodyData on the account of access_token. */
    fun logoutDeviceFetch(access_token: String, bodyData: LogoutBody): Flow<ResultWrapper<LogoutDevice>> =
        ApiCallHelper.wrapFlow(flow { this.logoutDeviceFetch(this@UserRepositoryImpl, access_token, bodyData) })
}
