/*
 * Verifies an OTP for a phone number and forwards every result, success or failure, unfiltered to
 * verifyOtpResult.
 */
package app.login

import com.norsato.onsportstv.ui.login.AuthViewModel
import network.asFlowResult

suspend fun verifyOtp(
    authViewModel: AuthViewModel,
    phoneNumber: String,
    otpToken: String
) {

    authViewModel.repository.verifyOtpCode(
        phoneNumber = phoneNumber,
        otpToken = otpToken
    ).asFlowResult().collect {
        authViewModel.verifyOtpResult.tryEmit(it)
    }
}
