/*
 * Loads the packages for a user and service. The repository's package flow is collected in the
 * view model's scope, and a private collector unwraps each response and passes the inner list on
 * to the view model's packages flow, which the packages screen collects.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import com.norsato.onsportstv.data.model.api.ResponceCustom
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.subscription.PackagesData
import com.norsato.onsportstv.ui.subscription.SubscriptionsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

fun SubscriptionsViewModel.GetPackageCoroutine(userId: String, serviceId: String){
    viewModelScope.launch {
        // The launched job runs until the flow completes or the view model's scope is cancelled.
        repository.getPackages(userId, serviceId).collect(GetPackageCollector(this@GetPackageCoroutine))
    }
}

private class GetPackageCollector(private val viewModel: SubscriptionsViewModel): FlowCollector<ResultWrapper<*>> {
    override suspend fun emit(responce: ResultWrapper<*>) {
        // Results with null data or a null inner list are skipped; otherwise the inner list is
        // forwarded.
        if(responce.data!=null) {
            (responce.data as ResponceCustom<List<PackagesData>>).data?.let { viewModel.packagesFlow.tryEmit(it) }
        }
    }
}
