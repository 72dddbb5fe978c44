/*
 * Logs a device out through the user API with the given token and logout body, and emits the
 * wrapped response as a single flow value.
 */
package app.repository.coroutines

import network.apiCall
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.logout_device.LogoutDevice
import com.norsato.onsportstv.data.model.user.logout_device.LogoutBody
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<LogoutDevice>>.logoutDeviceFetch(repository: UserRepositoryImpl, token: String, body: LogoutBody)
{
    // Token and body are passed on as given, without checks.
    emit(apiCall({ repository.userApi.logoutDevice(token, body)}))
}
