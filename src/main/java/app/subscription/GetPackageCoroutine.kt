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
        repository.getPackages(userId, serviceId).collect(GetPackageCollector(this@GetPackageCoroutine))
    }
}

private class GetPackageCollector(private val viewModel: SubscriptionsViewModel): FlowCollector<ResultWrapper<*>> {
    override suspend fun emit(responce: ResultWrapper<*>) {
        // Results with null data are skipped; otherwise the inner list is forwarded, and a null
        // inner list throws through !!.
        if(responce.data!=null) {
            viewModel.packagesFlow.tryEmit((responce.data as ResponceCustom<List<PackagesData>>).data!!)
        }
    }
}
