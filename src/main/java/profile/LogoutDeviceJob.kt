/*
 * Sends a logout request for one device with the given access token. It emits each successful
 * response body to logoutResult, where the device manager screen reads the success flag.
 */
package profile

import app.repository.coroutines.UserRepositoryImpl
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.logout_device.LogoutBody
import com.norsato.onsportstv.ui.profile.DeviceManagerViewModel
import network.ApiCallHelper

internal suspend fun DeviceManagerViewModel.logoutDeviceJob(accessToken: String, deviceId: String) { ApiCallHelper.call(
            (deviceRepository as UserRepositoryImpl).logoutDeviceFetch(
                access_token = accessToken, bodyData = LogoutBody(deviceId)
            )
        ).collect {
            when (it.status) {
                // Loading and error states emit nothing, so a collector's flag keeps its previous
                // value.
                ResultWrapper.Status.Loading -> {}
                ResultWrapper.Status.Success -> {
                    if (it.data != null) {
                        it.data?.let { it1 -> logoutResult.tryEmit(it1) }
                    }
                }
                ResultWrapper.Status.Error -> {}
            }
        } }
