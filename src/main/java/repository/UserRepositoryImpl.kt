/*
 * Exposes the auth API's phone check and OTP verification as cold flows, each emitting one
 * ApiCallHelper.safeApiCall result per collection.
 */
package repository

import kotlinx.coroutines.flow.flow
import network.ApiCallHelper
import app.auth.AuthApi

class UserRepositoryImpl(private val userApi: AuthApi) {


    fun verifyPhoneNumber(code: String) =
        flow {

            emit(ApiCallHelper.safeApiCall { userApi.checkPhone(code) })
        }


    fun verifyOTPCode(phone: String,otp:String) =
        flow {

            emit(ApiCallHelper.safeApiCall { userApi.verifyOtp(phone,otp) })
        }


}
