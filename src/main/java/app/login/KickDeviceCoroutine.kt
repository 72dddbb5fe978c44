/*
 * Asks the repository to kick the devices listed in a KickOffRes for the given session, then emits
 * the whole wrapped result, not just its payload, on refreshTokenResult.
 */
package app.login

import com.norsato.onsportstv.data.model.api.ResultWrapper.Status.Success
import com.norsato.onsportstv.data.model.user.login.KickOffRes
import com.norsato.onsportstv.ui.login.AuthViewModel
import network.asFlowResult
import utils.DateTimeUtils

suspend fun kickDevice(authViewModel: AuthViewModel, devId: String, sessionToken: String, deviceName: String, platform: Int, listKick: KickOffRes) {
    authViewModel.repository.kickDevice(
        sessionToken = sessionToken,
        deviceId = devId,
        deviceName = DateTimeUtils.convertName(deviceName),
        platform = platform,
        kickOff = listKick).asFlowResult()
        .collect {
            // Requires both a Success status and a non-null body, so failed or empty responses
            // produce no emission.
            if(it.status == Success && it.data != null){
                authViewModel.refreshTokenResult.tryEmit(it)
            }
        }
}
