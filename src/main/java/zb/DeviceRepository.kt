package zb

import com.norsato.onsportstv.data.model.api.CustomResponse
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResponceCustom2
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.subscription.DeviceManagerData
import com.norsato.onsportstv.data.model.user.RefreshTokenData
import com.norsato.onsportstv.data.model.user.login.KickOffRes
import com.norsato.onsportstv.data.model.user.login.LoginRequest
import com.norsato.onsportstv.data.model.user.login.LoginResponse
import com.norsato.onsportstv.data.model.user.logout.LogoutRequest
import com.norsato.onsportstv.data.model.user.register.OTPResponseData
import com.norsato.onsportstv.data.model.user.register.ResetPasswordData
import com.norsato.onsportstv.data.model.user.register.ResetPasswordRequest
import com.norsato.onsportstv.data.model.user.register.VerifyOTPData
import com.norsato.onsportstv.data.model.user.tvcode.TVCodeResponse
import com.norsato.onsportstv.data.model.userInfo.UserInfoData
import kotlinx.coroutines.flow.Flow

/**
 * The accounts repository (AuthApi on the accounts host), implemented by
 * app.repository.coroutines.UserRepositoryImpl. Every call returns a cold flow that sends its
 * request when collected and emits one ResultWrapper (see network.ApiCallHelper for how errors
 * look). Header values are passed through in the order AuthApi declares them.
 */
interface DeviceRepository {

    suspend fun getUserInfo(token: String): Flow<ResultWrapper<DefaultResponse<UserInfoData>>>

    /** refreshToken is the stored "Bearer <refresh token>", sent as Authorization. */
    suspend fun refreshToken(accessToken: String): Flow<ResultWrapper<DefaultResponse<RefreshTokenData>>>

    suspend fun getOtpCode(phoneNumber: String): Flow<ResultWrapper<DefaultResponse<OTPResponseData>>>

    suspend fun verifyOtpCode(phoneNumber: String, otpToken: String): Flow<ResultWrapper<DefaultResponse<VerifyOTPData>>>

    /** appId, deviceToken and os go out as the TokenDevice, DeviceName and DevicePlatform headers. */
    suspend fun login(loginRequest: LoginRequest, appId: String, deviceToken: String, os: Int): Flow<ResultWrapper<LoginResponse>>

    suspend fun logout(token: String, logoutRequest: LogoutRequest): Flow<ResultWrapper<CustomResponse>>

    /** Sent as User-Agent, TokenDevice, DeviceName, DevicePlatform and the body, in this order. */
    suspend fun kickDevice(
        sessionToken: String,
        deviceId: String,
        deviceName: String,
        platform: Int,
        kickOff: KickOffRes
    ): Flow<ResultWrapper<DefaultResponse<RefreshTokenData>>>

    /** Sent as User-Agent, TokenDevice, DeviceName, DevicePlatform and Authorization, in this order. */
    suspend fun kickDeviceQr(
        deviceId: String,
        sessionToken: String,
        deviceName: String,
        platform: Int,
        deviceSecret: String
    ): Flow<ResultWrapper<DefaultResponse<RefreshTokenData>>>

    /** type is the user id of the path, sessionToken the Authorization of the OTP session. */
    suspend fun resetPassword(
        type: Int,
        request: ResetPasswordRequest,
        sessionToken: String
    ): Flow<ResultWrapper<DefaultResponse<ResetPasswordData>>>

    suspend fun genTVCode(deviceId: String, deviceName: String, platform: Int): Flow<ResultWrapper<TVCodeResponse>>

    /** The devices signed in to the account of token. */
    suspend fun apiCallCustom2(token: String): Flow<ResultWrapper<ResponceCustom2<DeviceManagerData>>>
}
