/*
 * Feeds each value of the view model's otpResult into invoke through collectLatest, so a newer
 * value cancels an invoke that has not finished. A Success status starts a countdown timer stored
 * on the activity and hides any earlier OTP error. Separately, codes 400 and 411 are checked
 * against exact server messages. On a match, an error text is shown and firstButton is disabled
 * and greyed. A code whose message does not match changes nothing on screen.
 */
package app.login

import androidx.core.view.isVisible
import extensions.gone
import extensions.visible
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.register.OTPResponseData
import com.norsato.onsportstv.ui.login.ActivityRegister
import kotlinx.coroutines.flow.collectLatest

class RegisterOtpFlowCollector(a: ActivityRegister) {
  private val a = a

  suspend fun collect() {
    val collector = this

    collector.a.viewModel.otpResult.collectLatest { value ->
      collector.invoke(value)
    }
  }

  suspend fun invoke(value: ResultWrapper<DefaultResponse<OTPResponseData>>) {
    val collector = this

    // The status check and the code check are independent, so one value can reach both paths.
    if (value.status == ResultWrapper.Status.Success) {
      collector.onSuccess(value)
    }

    if (value.code == 400) {
      collector.onOtpLimitExceeded(value)
    } else if (value.code == 411) {
      collector.onDeviceLimitExceeded(value)
    }
  }

  private fun onSuccess(value: ResultWrapper<DefaultResponse<OTPResponseData>>) {
    val collector = this
    val otp = value.data?.data
    // exp_time_out is multiplied by 1000, so 60 becomes 60000L. Missing OTP data or a null
    // exp_time_out throws NullPointerException.
    val timer = RegisterOtpTimer(otp?.exp_time_out!! * 1000L, collector.a)
    // The timer is stored on the activity before it starts.
    collector.a.timer = timer
    timer.start()

    // A successful resend clears an OTP error left visible by an earlier response.
    if (collector.a.binding.tvWrongOtp.isVisible) {
      collector.a.binding.tvWrongOtp.gone()
    }
  }

  private fun onOtpLimitExceeded(value: ResultWrapper<DefaultResponse<OTPResponseData>>) {
    val collector = this

    // The message must match exactly, brackets included, for the error to appear.
    if (value.message == "[Bạn đã vượt quá số lần nhận mã OTP]") {
      collector.a.binding.tvWrongOtp.visible()
      collector.a.binding.tvWrongOtp.setText(R.string.exceed_get_otp)
      // Removing click and focus keeps the button out of both touch and D-pad use. The grey colour
      // shows it is inactive.
      collector.a.binding.firstButton.setClickable(false)
      collector.a.binding.firstButton.setFocusable(false)
      collector.a.binding.firstButton.setTextColor(collector.a.resources.getColor(R.color.text_light_400, collector.a.theme))
    }
  }

  private fun onDeviceLimitExceeded(value: ResultWrapper<DefaultResponse<OTPResponseData>>) {
    val collector = this

    // The device-limit case mirrors code 400, showing the duplicate_user text instead.
    if (value.message == "[Bạn đã đăng nhập quá 3 thiết bị cho phép]") {
      collector.a.binding.tvWrongOtp.visible()
      collector.a.binding.tvWrongOtp.setText(R.string.duplicate_user)
      collector.a.binding.firstButton.setClickable(false)
      collector.a.binding.firstButton.setFocusable(false)
      collector.a.binding.firstButton.setTextColor(collector.a.resources.getColor(R.color.text_light_400, collector.a.theme))
    }
  }
}
