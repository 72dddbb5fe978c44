/*
 * Runs the login-screen requests in viewModelScope and publishes each answer on its own shared
 * flow, which the screen collects. Each request method launches a coroutine, collects the
 * repository flow and forwards what it gets with tryEmit. Login results are reshaped into a single
 * LoginResponse, so success and failure share one flow type. Phone verification is handled by a
 * separate function that is given this view model. Because the work runs in viewModelScope, it is
 * cancelled when the view model is cleared.
 */
package com.norsato.onsportstv.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.verifyPhoneNumber
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.RefreshTokenData
import com.norsato.onsportstv.data.model.user.login.LoginRequest
import com.norsato.onsportstv.data.model.user.login.LoginResponse
import com.norsato.onsportstv.data.model.user.login.VerifyPhoneNumberData
import com.norsato.onsportstv.data.model.user.register.OTPResponseData
import com.norsato.onsportstv.data.model.user.register.ResetPasswordData
import com.norsato.onsportstv.data.model.user.register.VerifyOTPData
import com.norsato.onsportstv.data.model.user.tvcode.TVCodeData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import utils.DateTimeUtils
import zb.DeviceRepository

class AuthViewModel(val repository: DeviceRepository) : ViewModel() {

    /**
     * Each flow replays its latest value to a new collector, and tryEmit never suspends; while a
     * collector is still behind, newer values are dropped rather than queued.
     */
    var loginResult = MutableSharedFlow<LoginResponse>(1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    var tvCodeResult = MutableSharedFlow<TVCodeData>(1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    var otpResult = MutableSharedFlow<ResultWrapper<DefaultResponse<OTPResponseData>>>(1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    var verifyOtpResult = MutableSharedFlow<ResultWrapper<DefaultResponse<VerifyOTPData>>>(1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    var verifyPhoneResult = MutableSharedFlow<ResultWrapper<DefaultResponse<VerifyPhoneNumberData>>>(1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    var resetPasswordResult = MutableSharedFlow<ResetPasswordData>(1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    val refreshTokenResult = MutableSharedFlow<ResultWrapper<DefaultResponse<RefreshTokenData>>>(1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    fun getOTPCode(phoneNumber:String){
        viewModelScope.launch {
            // Every wrapper the repository emits, whatever its status, is forwarded unchanged.
            repository.getOtpCode(phoneNumber).collect {
                    otpResult.tryEmit(it)
            }
        }
    }


    fun login(phoneNumber:String,password:String,deviceId:String,deviceName:String,deviceCode:Int){
        viewModelScope.launch {
            // The device name goes through DateTimeUtils.toDeviceToken before it is sent; deviceId
            // and deviceCode are passed as given.
            repository.login(LoginRequest(phoneNumber,password),deviceId, DateTimeUtils.toDeviceToken(deviceName), deviceCode)
            .collect {
                if (it.status == ResultWrapper.Status.Success) {
                    // A success whose data is null emits nothing, so the screen gets no answer for
                    // it.
                    it.data?.let { it ->  loginResult.tryEmit(it) }
                } else {
                    // On failure the error code and data are copied into a LoginResponse; a
                    // missing message becomes the text "null" through toString.
                    val errorResult = LoginResponse(null, it.error?.error_code,
                            it.error?.error_message.toString(), false,
                            it.error?.data)
                    loginResult.tryEmit(errorResult)
                }

                }
            }
        }

    /** Asks whether the number has an account; the answer arrives in verifyPhoneResult. */
    fun VerifyPhoneNumber(phoneNumber: String) {
        // The call runs inside viewModelScope, so it stops if the view model is cleared.
        viewModelScope.launch { verifyPhoneNumber(this@AuthViewModel, phoneNumber) }
    }

}
