/*
 * QR counterpart of kickDevice: calls kickDeviceQr with the device secret and emits each
 * successful wrapped result on refreshTokenResult.
 */
package app.login

import com.norsato.onsportstv.data.model.api.ResultWrapper.Status.Success
import com.norsato.onsportstv.ui.login.AuthViewModel
import network.asFlowResult
import utils.DateTimeUtils

suspend fun kickDeviceQr(
    authViewModel: AuthViewModel, devId: String, devName: String, systemName: String, platform: Int, deviceSecret: String
) {
    authViewModel.repository.kickDeviceQr(
        deviceId = devId,
        sessionToken =  devName,
        deviceName = DateTimeUtils.convertName(systemName),
        platform = platform,
        deviceSecret = deviceSecret
    ).asFlowResult().collect {
        // Same filter as kickDevice: a Success status with a null body still emits nothing.
        if(it.status == Success && it.data != null){
            authViewModel.refreshTokenResult.tryEmit(it)
        }
    }
}
