/*
 * Checks whether a user can buy a service. The repository's flow is collected in the view model's
 * scope, and each result that carries data is pushed into the view model's checking flow.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import com.norsato.onsportstv.data.model.api.ResponceCustom
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.subscription.CheckingData
import com.norsato.onsportstv.ui.subscription.SubscriptionsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

fun SubscriptionsViewModel.CheckUserCanBuyCoroutine(userId: String, serviceId: Int){
    viewModelScope.launch {
        repository.getCheckUserCanBuy(userId, serviceId).collect(CheckUserCanBuyCollector(this@CheckUserCanBuyCoroutine))
    }
}

private class CheckUserCanBuyCollector(private val viewModel: SubscriptionsViewModel): FlowCollector<ResultWrapper<*>> {
    override suspend fun emit(responce: ResultWrapper<*>) {
        responce.data?.let {
            // Results with null data are dropped. The value is cast without a check and offered
            // without suspending, and the result of tryEmit is not read.
            viewModel.checkingFlow.tryEmit(it as ResponceCustom<CheckingData>)
        }
    }
}
