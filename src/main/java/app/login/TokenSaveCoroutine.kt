/*
 * Collects refreshTokenResult and, for each emission, stores the access and refresh tokens in
 * shared preferences, then returns a success message to the hosting activity and finishes it.
 */
package app.login

import android.content.Intent
import android.app.Activity
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.user.RefreshTokenData

suspend fun LoginByPhoneFragment.saveTokens() {

    viewModel.refreshTokenResult.collect { result ->
        with(sharedPreferences.edit()) {
            // Each token gets the literal prefix "Bearer "; the payload must be a RefreshTokenData
            // or the cast throws.
            this?.putString("TOKEN", "Bearer ${(result.data as DefaultResponse<*>?)?.data?.let { (it as RefreshTokenData).access_token }}")
            this?.putString("REFRESH_TOKEN", "Bearer ${(result.data as DefaultResponse<*>?)?.data?.let { (it as RefreshTokenData).refresh_token }}")
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            this?.apply()
        }
        // Hand the message back to the calling activity and close
        Intent().apply {
            putExtra(
                getString(R.string.message),
                loginSuccessMessage
            )
        }.also { intent ->
            activity?.setResult(Activity.RESULT_OK, intent)
        }
        // finish comes after setResult so the result is delivered.
        activity?.finish()
    }

}
