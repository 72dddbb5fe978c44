package profile

import network.safeApiCall
import com.norsato.onsportstv.data.model.api.ResponceCustom2
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.subscription.DeviceManagerData
import com.norsato.onsportstv.ui.profile.DeviceManagerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DeviceListLoader(private val model: DeviceManagerViewModel,private val token: String) : suspend (CoroutineScope) -> Unit {

    /** The form DeviceManagerFragment launches: the completion argument of a coroutine lambda, always null. */
    constructor(model: DeviceManagerViewModel, token: String, completion: Continuation<*>?) : this(model, token)

    override suspend fun invoke(scope: CoroutineScope) = loadDevices()

    suspend fun loadDevices() {

        model.deviceRepository.apiCallCustom2(token).safeApiCall().collect(DeviceListResultCollector(model))
    }



    class DeviceListResultCollector<T>(private val model: DeviceManagerViewModel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val result = value as ResultWrapper<ResponceCustom2<DeviceManagerData>>
            // Results without data are ignored. A non-null wrapper whose inner data is null is
            // ignored too.
            if (result.data != null) {
                val data = result.data?.data
                if (data != null) model.devices.emit(data)
            }
        }
    }
}
