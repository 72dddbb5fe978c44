/*
 * Collects OTP verification results for ActivityRegister. On success it keeps the returned user id
 * and temporary access token, switches the screen to password entry and installs a fresh text
 * keyboard. A 400 shows either the device-limit text or the wrong-OTP text under the OTP field.
 */
package app.login

import android.os.Bundle
import android.view.View
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.register.VerifyOTPData
import com.norsato.onsportstv.ui.login.ActivityRegister
import extensions.hide
import extensions.show

class RegisterOtpVerifier(private val register: ActivityRegister) {
    suspend fun run() {

        register.viewModel.verifyOtpResult.collect { data ->
            if (data.status == ResultWrapper.Status.Success) {
                // Both !! assertions throw NullPointerException when the response lacks data,
                // which ends this collect and its coroutine.
                register.resetRequestId = (data.data as DefaultResponse<VerifyOTPData>?)?.data?.user_id!!
                register.tmpToken = (data.data as DefaultResponse<VerifyOTPData>).data!!.access_token
                if (register.binding.tvWrongOtp.visibility == View.VISIBLE) {
                    register.binding.tvWrongOtp.hide()
                }
                register.binding.firstButton.visibility = View.GONE
                register.binding.secondButton.visibility = View.VISIBLE
                register.binding.thirdText.visibility = View.VISIBLE
                register.binding.firstEditText.visibility = View.VISIBLE
                val args = Bundle().apply {
                    putString("primaryTextButton", "Đăng nhập")
                }
                // A new keyboard fragment replaces the one in constraintLayout, labelled through
                // its arguments and reporting keys to the activity.
                register.fragmentTextKeyBoard = TextKeyboardFragment(true)
                register.fragmentTextKeyBoard.apply {
                    arguments = args
                    setKeyBoardAction(register)
                }
                register.supportFragmentManager.beginTransaction()
                    .replace(register.binding.constraintLayout.id, register.fragmentTextKeyBoard).commit()

            } else if (data.code == 400) {
                // The server message is compared as exact text, brackets included; any other 400
                // falls back to the generic OTP error.
                if (data.message == "[Bạn đã đăng nhập quá 3 thiết bị cho phép]") {
                    register.binding.tvWrongOtp.setText(R.string.duplicate_user)
                } else {
                    register.binding.tvWrongOtp.setText(R.string.erorr_otp)
                }
                register.binding.tvWrongOtp.show()
            }
        }
    }
}
