package profile

import network.safeApiCall
import com.norsato.onsportstv.data.model.api.ResponceCustom2
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.subscription.DeviceManagerData
import com.norsato.onsportstv.ui.profile.DeviceManagerViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeviceListLoader(private val model: DeviceManagerViewModel,private val token: String){

    suspend fun loadDevices() {

        model.deviceRepository.apiCallCustom2(token).safeApiCall().collect(DeviceListResultCollector(model))
    }



    class DeviceListResultCollector<T>(private val model: DeviceManagerViewModel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val result = value as ResultWrapper<ResponceCustom2<List<DeviceManagerData>>>
            // Results without data are ignored. A non-null wrapper whose inner data is null throws
            // at !!.
            if (result.data != null) {
                val data = result.data?.data
                model.devices.h(data!!)
            }
        }
    }
}
