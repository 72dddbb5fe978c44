/*
 * Holds the subscription screen's shared flows and fetches product lists by key. Each flow keeps
 * one replayed value for new collectors. With no subscribers, that value is simply replaced. While
 * a slow subscriber holds the slot, a new value is dropped instead of suspending, so tryEmit never
 * blocks. getProducts reads the saved token and collects the repository result in viewModelScope;
 * nothing in this class emits into the other three flows.
 */
package com.norsato.onsportstv.ui.subscription

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResponceCustom
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.subscription.CheckingData
import com.norsato.onsportstv.data.model.subscription.PackagesData
import com.norsato.onsportstv.data.model.subscription.ProductsData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import zb.UserRepository as ApiServiceHolder
import zb.DeviceRepository

class SubscriptionsViewModel(@JvmField val preferences: SharedPreferences,
                             internal val repository: ApiServiceHolder,
                             internal val apiService: DeviceRepository
                             ) : ViewModel() {

    private val prefs: SharedPreferences = preferences
    var messageLiveData = MutableLiveData<String>()

    /**
     * Declared as var, so reassigning it would leave existing collectors on the old flow.
     */
    var packagesFlow = MutableSharedFlow<List<PackagesData>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    var productsFlow = MutableSharedFlow<List<ProductsData>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    val checkingFlow = MutableSharedFlow<ResponceCustom<CheckingData>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    val purchaseFlow = MutableSharedFlow<ResultWrapper<DefaultResponse<ProductsData>>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    fun getProducts(key: Int) {
        // A missing TOKEN preference yields the default value, and the request is still sent with
        // it.
        val token = prefs.getString("TOKEN", "").toString()
        // Each call starts a new collection without cancelling earlier ones, so results from
        // overlapping calls can all reach productsFlow.
        viewModelScope.launch {
            repository.getAllEvents(
                token, key
            ).collect {
                // Results with no data, or with a null inner list, are skipped without any signal.
                if (it.data != null) {
                    val receivedResponse = it.data.data
                    if (receivedResponse != null) productsFlow.tryEmit(receivedResponse)
                }
            }
        }
    }
}
