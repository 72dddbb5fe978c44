/*
 * Requests a TV login code for this device from the auth repository and forwards the inner payload
 * of a successful response to the view model's tvCodeResult.
 */
package app.login

import com.norsato.onsportstv.data.model.api.ResultWrapper.Status.Success
import com.norsato.onsportstv.ui.login.AuthViewModel
import network.asFlowResult
import utils.DateTimeUtils

suspend fun generateTvCode(
    authViewModel: AuthViewModel,
    devId: String,
    deviceName: String,
    platform: Int,
) {
    authViewModel.repository.genTVCode(
        deviceId = devId,
        deviceName = DateTimeUtils.convertName(deviceName),
        platform = platform
    ).asFlowResult().collect { result ->
        if(result.status == Success){
            // A successful result with a null body emits nothing; failures are dropped silently.
            result.data?.let { authViewModel.tvCodeResult.tryEmit(it.data) }
        }
    }
}
