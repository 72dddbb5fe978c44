/*
 * Declares the account and device endpoints as a Retrofit service interface: login,
 * one-time-password checks, token refresh, logout, device listing and kick-out, TV pairing codes,
 * profile lookup and password change. Most methods end with a Continuation, so Retrofit runs them
 * as coroutine calls that return Object and deliver the result through that continuation. No state
 * is held here, so the caller supplies every token, device header and body on each call. Paths
 * without a leading slash resolve below the base URL's path, while those starting with "/" resolve
 * from the host root.
 */
package app.auth;

import com.norsato.onsportstv.data.model.api.CustomResponse;
import com.norsato.onsportstv.data.model.api.DefaultResponse;
import com.norsato.onsportstv.data.model.api.ResponceCustom2;
import com.norsato.onsportstv.data.model.subscription.DeviceManagerData;
import com.norsato.onsportstv.data.model.user.RefreshTokenData;
import com.norsato.onsportstv.data.model.user.RefreshTokenResponse;
import com.norsato.onsportstv.data.model.user.login.KickOffRes;
import com.norsato.onsportstv.data.model.user.login.LoginRequest;
import com.norsato.onsportstv.data.model.user.login.LoginResponse;
import com.norsato.onsportstv.data.model.user.login.VerifyPhoneNumberData;
import com.norsato.onsportstv.data.model.user.logout.LogoutRequest;
import com.norsato.onsportstv.data.model.user.logout_device.LogoutBody;
import com.norsato.onsportstv.data.model.user.logout_device.LogoutDevice;
import com.norsato.onsportstv.data.model.user.register.GetOTPRequest;
import com.norsato.onsportstv.data.model.user.register.OTPResponseData;
import com.norsato.onsportstv.data.model.user.register.ResetPasswordData;
import com.norsato.onsportstv.data.model.user.register.ResetPasswordRequest;
import com.norsato.onsportstv.data.model.user.register.VerifyOTPData;
import com.norsato.onsportstv.data.model.user.tvcode.GenTVCodeRequest;
import com.norsato.onsportstv.data.model.user.tvcode.TVCodeResponse;
import com.norsato.onsportstv.data.model.userInfo.UserInfoData;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AuthApi {

    /**
     * Shares its path with verifyOtp, and only the HTTP method tells them apart: this one POSTs a
     * body, while verifyOtp sends a GET with the phone and code as query parameters.
     */
    @POST("api/verify_otp")
    Object requestOtp(@Body GetOTPRequest dataRequest, Continuation<? super Response<DefaultResponse<OTPResponseData>>> continuation);

    @GET("api/verify_otp")
    Object verifyOtp(@Query("phone") String phoneNumber, @Query("otp_code") String otpCode, Continuation<? super Response<DefaultResponse<VerifyOTPData>>> continuation);

    @GET("api/phone")
    Object checkPhone(@Query("phone") String phoneNumber, Continuation<? super Response<DefaultResponse<VerifyPhoneNumberData>>> continuation);

    /**
     * The Authorization value is sent exactly as passed, so the caller must include any scheme
     * prefix the server expects.
     */
    @POST("api/logout")
    Object logout(@Header("Authorization") String token, @Body LogoutRequest logoutRequest, Continuation<? super Response<CustomResponse>> continuation);

    @POST("api/logout_device")
    Object logoutDevice(@Header("Authorization") String token, @Body LogoutBody logoutBody, Continuation<? super Response<LogoutDevice>> continuation);

    /**
     * The three device headers go out with the sign-in body, and the int platform is sent as its
     * decimal string.
     */
    @POST("api/login")
    Object login(
        @Body LoginRequest loginRequest, 
        @Header("TokenDevice") String tokenDevice, 
        @Header("DeviceName") String deviceName, 
        @Header("DevicePlatform") int devicePlatform,
        Continuation<? super Response<LoginResponse>> continuation
    );

    @GET("api/my")
    Object getUserInfo(@Header("Authorization") String token, Continuation<? super Response<DefaultResponse<UserInfoData>>> continuation);

    /**
     * Replaces the User-Agent header for this request only, and returns RefreshTokenData inside
     * the default envelope rather than a LoginResponse.
     */
    @POST("api/kickout_device")
    Object kickOutDevice(
        @Header("User-Agent") String userAgent,
        @Header("TokenDevice") String tokenDevice,
        @Header("DeviceName") String deviceName,
        @Header("DevicePlatform") int devicePlatform,
        @Body KickOffRes request,
        Continuation<? super Response<DefaultResponse<RefreshTokenData>>> continuation
    );

    @POST("api/token/refresh")
    Object refreshToken(
        @Header("Authorization") String refreshToken,
        Continuation<? super RefreshTokenResponse> continuation
    );

    /**
     * Takes the same device headers as kickOutDevice but has no request body, and it also sends an
     * Authorization header.
     */
    @POST("api/qrcode/kickout_device")
    Object kickOutQrDevice(
        @Header("User-Agent") String userAgent,
        @Header("TokenDevice") String tokenDevice,
        @Header("DeviceName") String deviceName,
        @Header("DevicePlatform") int devicePlatform,
        @Header("Authorization") String authorization,
        Continuation<? super Response<DefaultResponse<RefreshTokenData>>> continuation
    );

    @GET("/api/device")
    Object getDevices(
        @Header("Authorization") String token,
        Continuation<? super Response<ResponceCustom2<DeviceManagerData>>> continuation
    );

    @POST("/api/smart_tv/code")
    Object generateTvCode(
        @Body GenTVCodeRequest request,
        @Header("x-api-key") String xApiKey,
        @Header("TokenDevice") String tokendevice,
        @Header("DeviceName") String devicename,
        @Header("DevicePlatform") int deviceplatform,
        Continuation<? super Response<TVCodeResponse>> continuation
    );

    /**
     * Hits the same endpoint as refreshToken, but sets a JSON Content-Type and returns the full
     * Response, so the caller can read the status and error body itself.
     */
    @Headers("Content-Type: application/json")
    @POST("api/token/refresh")
    Object refreshTokenJson(
        @Header("Authorization") String refreshToken,
        Continuation<? super Response<DefaultResponse<RefreshTokenData>>> continuation
    );

    //Xử lý đổi mật khẩu
    @PUT("api/users/{userId}")
    Object resetPassword(
        @Path("userId") int userId,
        @Body ResetPasswordRequest body,
        @Header("Authorization") String authorization,
        Continuation<? super Response<DefaultResponse<ResetPasswordData>>> continuation
    );
}
