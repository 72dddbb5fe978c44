/*
 * Reacts to a login dialog, where only the negative button does anything and the positive and
 * dismiss handlers are empty. A negative click launches kickDeviceQr in the AuthViewModel's
 * viewModelScope with the device and phone details given here, and collects refreshTokenResult in
 * the activity's lifecycleScope. RefreshTokenCollector, on a Success wrapper, stores the access
 * and refresh tokens in the activity's shared preferences with a "Bearer " prefix, then runs
 * loginResultCoroutine on the main dispatcher.
 */
package app.login

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import callback.DialogCallback
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.RefreshTokenData
import com.norsato.onsportstv.ui.login.ActivityLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TokenLoginCallback(
    private val activity: ActivityLogin,
    private val useragent: String,
    private val tokendevice: String,
    private val namedevice: String,
    private val phone: Int,
    private val message: String
) : DialogCallback {
    override fun onPositiveClick() {

    }

    override fun onNegativeClick() {

        activity.run {
            authViewModel.value.viewModelScope.launch {
                kickDeviceQr(authViewModel.value,
                    useragent,
                    tokendevice,
                    namedevice,
                    phone,
                    message
                )
            }

            // This launch runs alongside the kickDeviceQr one and does not wait for it, and it is
            // cancelled along with the activity's lifecycleScope.
            lifecycleScope.launch {
                authViewModel.value.refreshTokenResult.collect(RefreshTokenCollector(activity))
            }
        }
    }

    override fun onDismiss() {

    }

    class RefreshTokenCollector(private val activity: ActivityLogin) :
        FlowCollector<ResultWrapper<DefaultResponse<RefreshTokenData>>> {
        override suspend fun emit(value: ResultWrapper<DefaultResponse<RefreshTokenData>>) {
            // A wrapper with any other status is ignored, so nothing is stored and
            // loginResultCoroutine does not run.
            if (value.status == ResultWrapper.Status.Success) {
                activity.run {
                    sharedPref.edit()?.run {

                        // If the response or its data is null, the safe calls yield null and the
                        // stored string becomes "Bearer null".
                        putString(
                            "TOKEN",
                            "Bearer ${((value.data as DefaultResponse<*>?)?.data as RefreshTokenData?)?.access_token}"
                        )
                        putString(
                            "REFRESH_TOKEN",
                            "Bearer ${((value.data as DefaultResponse<*>?)?.data as RefreshTokenData?)?.refresh_token}"
                        )

                        // apply() updates the in-memory values at once and writes to disk in the
                        // background, so later reads see both tokens.
                        apply()
                    }

                    GlobalScope.launch(Dispatchers.Main) {
                        loginResultCoroutine(activity)
                    }
                }
            }
        }
    }
}
