/*
 * Requests the subscription status through SubscriptionRequest, wrapped by ApiCallHelper.execute.
 * It writes the show_payment value from each Success emission into loggedInLiveData, and Error and
 * Loading emissions change nothing. CheckAppUpdateJob starts it when the version response's path
 * is not "ad/renew".
 */
package app.injection

import app.repository.coroutines.ContentRepositoryImpl
import app.repository.coroutines.SubscriptionRequest
import network.ApiCallHelper
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.subscription.CheckSub
import com.norsato.onsportstv.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CheckOnOffSubJob(private val viewModel: MainViewModel) {
    suspend fun run() {
        // Requires localDataSource to be a ContentRepositoryImpl, or the cast throws.
        val repository = viewModel.localDataSource as ContentRepositoryImpl
        val safeFlow = ApiCallHelper.execute(flow(SubscriptionRequest(repository = repository)))
        val collector = CheckOnOffSubCollector(viewModel)
        // Collection starts the cold request and suspends until the flow completes.
        safeFlow.collect(collector)
    }

    private class CheckOnOffSubCollector(private val viewModel: MainViewModel) :
        FlowCollector<ResultWrapper<DefaultResponse<CheckSub>>> {
        override suspend fun emit(value: ResultWrapper<DefaultResponse<CheckSub>>) {
            val resultWrapper = value
            when (resultWrapper.status) {
                ResultWrapper.Status.Success -> {
                    // Assigning LiveData.value directly requires this emit to run on the main
                    // thread.
                    viewModel.loggedInLiveData.value = resultWrapper.data!!.data!!.show_payment
                }
                ResultWrapper.Status.Error -> {}
                ResultWrapper.Status.Loading -> {}
            }
        }
    }
}
