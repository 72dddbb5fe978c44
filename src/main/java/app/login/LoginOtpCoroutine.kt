/*
 * Collects OTP request results for LoginByPhoneFragment. Each emission dismisses the loading
 * dialog. A success opens ActivityRegister through the fragment's result launcher, carrying the
 * phone number and the OTP countdown. A 400 with a fixed server message shows a snackbar. run
 * suspends while the flow emits, so it needs a coroutine scoped to the fragment.
 */
package app.login

import app.toast.BaseActivity
import android.content.Intent
import android.util.Log
import dialog.LoadingDialogFragment
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.register.OTPResponseData
import com.norsato.onsportstv.ui.login.ActivityRegister
import java.text.SimpleDateFormat
import java.util.TimeZone

class LoginOtpCoroutine(private val fragment: LoginByPhoneFragment) {

    suspend fun run() {

        fragment.viewModel.otpResult.collect {
            fragment.loadingDialog.dismiss()
            if (it.status == ResultWrapper.Status.Success) {
                ActivityRegister()
                val intent: Intent
                intent = Intent(fragment.activity, ActivityRegister::class.java)
                intent.putExtra(
                    fragment.resources.getString(R.string.phone_number),
                    fragment.removeSpaces(fragment.binding.secondEditText.text.toString())
                )
                val formatter: SimpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+07:00"))
                try {
                    val end = formatter.parse((it.data as DefaultResponse<OTPResponseData>?)?.data?.expired_at)
                    val start =
                        formatter.parse((it.data as DefaultResponse<OTPResponseData>?)?.data?.sys_time)
                    // Both timestamps are parsed with the same pattern and zone, so the difference
                    // does not depend on the zone: expired_at 10:05:00 and sys_time 10:03:00 give
                    // 120000 ms.
                    var duration = end.time - start.time
                    Log.d("TAG", "duration $duration")
                    intent.putExtra("header", fragment.registerTitle)
                    intent.putExtra("opt_count_timer", duration)
                } catch (e: Exception) {
                    // A missing field or an unparsable timestamp lands here. The header and timer
                    // extras are then left out, while the launch below still runs.
                    e.printStackTrace()
                }
                fragment.resultLauncher.launch(intent)
            } else if (it.code == 400) {
                if (it.message == "[Bạn đã vượt quá số lần nhận mã OTP]") {
                    (fragment.activity as BaseActivity).showSnackMessage(
                        (fragment.activity as BaseActivity).findViewById(R.id.snack_mess),
                        fragment.getString(R.string.exceed_get_otp)
                    )
                }
            }

        }
    }
}
