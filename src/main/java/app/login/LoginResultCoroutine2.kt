/*
 * Collects login results for LoginByPhoneFragment and handles each outcome. Success broadcasts a
 * SET_AVATAR event, saves the tokens and user id to shared preferences, and finishes the activity
 * with RESULT_OK. Error 411 offers to log out the oldest device through a confirm dialog. Error
 * 400 shows the wrong-credentials label. Every emission is logged.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import dialog.RegisterDialogFragment as ConfirmDialog
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.user.login.KickOffRes
import extensions.show
import org.json.JSONObject
import events.Event2 as AppEvent
import events.EventBus

class LoginResultCoroutine2(private val fragment: LoginByPhoneFragment) {

    suspend fun run() {
        fragment.viewModel.loginResult.collect {
            if (it.success) {
                val event = AppEvent()
                event.type = "SET_AVATAR"
                EventBus.post(event)
                val sp = fragment.getSharedPref().edit()
                if (sp != null) {
                    // Tokens are stored with the Bearer prefix already applied; apply queues the
                    // write asynchronously, before finish runs below.
                    sp.putString("TOKEN", "Bearer " + it.data?.access_token)
                    sp.putString(
                        "REFRESH_TOKEN",
                        "Bearer " + it.data?.refresh_token
                    )
                    sp.putString("USER_ID", it.data?.user_id.toString())
                    sp.apply()
                }
                val returnIntent = Intent()
                returnIntent.putExtra(
                    fragment.getString(R.string.message),
                    fragment.loginSuccessMessage
                )
                fragment.activity?.setResult(Activity.RESULT_OK, returnIntent)
                fragment.activity?.finish()
            } else if (it.error_code == 411) {
                // user_id is read from the JSON in total; a missing key throws JSONException,
                // which is outside the try below.
                val userId = JSONObject(it.total.toString()).getInt("user_id")
                val deviceId = fragment.deviceId
                val deviceName = fragment.deviceName
                val kickOffRes = KickOffRes(userId)
                try {
                    // The dialog receives AuthLoginAction, built with the fragment's device id and
                    // name and a KickOffRes for that user. If show throws IllegalStateException,
                    // as FragmentManager does once state is saved, it is swallowed.
                    ConfirmDialog(
                        "Tài khoản của bạn đã đăng nhập quá 3 thiết bị. Vui lòng chọn Tiếp tục để đăng xuất khỏi thiết bị đã đăng nhập cũ nhất.",
                        "Hủy",
                        "Tiếp tục",
                        AuthLoginAction(fragment, "AndroidTv", deviceId, deviceName, 2, kickOffRes)
                    ).show(fragment.childFragmentManager, "")
                } catch (e: IllegalStateException) {
                }
            } else if (it.error_code == 400) {
                fragment.binding.tvErrorPhoneNumberOrPassword.setText(R.string.wrong_phone_number_or_password)
                fragment.binding.tvErrorPhoneNumberOrPassword.show()
            }
            Log.d("login", "success=${it.success} error_code=${it.error_code}")
        }

    }
}
