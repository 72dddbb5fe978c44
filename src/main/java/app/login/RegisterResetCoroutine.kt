/*
 * Collects password reset results for ActivityRegister and turns each into an automatic login. It
 * updates the cached avatar when one is returned and saves the phone number. It then calls the
 * view model's login with the entered password and the device id and name from shared preferences.
 */
package app.login

import config.AppConfig
import android.content.Intent
import com.norsato.onsportstv.R
import com.norsato.onsportstv.ui.login.ActivityRegister

class RegisterResetCoroutine(private val register: ActivityRegister) {

    suspend fun run() {
        register.viewModel.resetPasswordResult.collect { data ->
            if (data.avatar_thumb != null) {

                // avatar_thumb is copied only when non-null, so otherwise the previous avatar
                // stays.
                AppConfig.avatar =
                    data.avatar_thumb
            }
            val password = register.binding.firstEditText.text.toString()
            val returnIntent = Intent()
            returnIntent.putExtra("password", password)
            if (register.header == register.getString(R.string.register_account)) {
                returnIntent.putExtra(
                    register.getString(R.string.message),
                    register.getString(R.string.register_account_success)
                )
            } else {
                returnIntent.putExtra(
                    register.getString(R.string.message),
                    register.getString(R.string.reset_password_success)
                )
            }

            val phoneNumber = register.phoneNumber
            // Missing device entries become the literal string "null", which is then sent to
            // login.
            val deviceName = register.sharedPref.getString("deviceName", "null").toString()
            val androidDeviceId = register.sharedPref.getString("deviceId", "null").toString()
            val sp = register.sharedPref.edit()
            if (sp != null) {
                // commit writes synchronously, so the phone number is stored before login starts.
                sp.putString("PHONE", phoneNumber)?.commit()
            }
            register.viewModel.login(
                phoneNumber,
                password,
                androidDeviceId,
                deviceName,
                2
            )
        }
    }
}
