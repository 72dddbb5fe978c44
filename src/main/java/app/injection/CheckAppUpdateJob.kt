/*
 * Fetches the app-version response through the content repository, wraps the request with
 * ApiCallHelper.execute, and collects each emitted ResultWrapper. On a Success emission it
 * publishes the payload to userLiveData when the response reports success. It then uses the
 * returned path to choose a follow-up check: "ad/renew" starts CheckOnOffSubRenewJob and any other
 * path starts CheckOnOffSubJob, each in viewModelScope. ISRENEW records which branch ran. Error
 * and Loading emissions change nothing.
 */
package app.injection

import app.repository.coroutines.ContentRepositoryImpl
import app.repository.coroutines.VersionAppContinuation
import androidx.lifecycle.viewModelScope
import network.ApiCallHelper
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.app_version.VersionAppResponse
import com.norsato.onsportstv.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Launched by MainActivity as a `suspend CoroutineScope.() -> Unit` block; the continuation argument is unused. */
class CheckAppUpdateJob(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Precondition: localDataSource must be a ContentRepositoryImpl, or this cast throws
        // ClassCastException.
        val repository = viewModel.localDataSource as ContentRepositoryImpl
        // VersionAppContinuation is the flow builder's block, so the request runs only when
        // collection starts below, not here.
        val safeFlow = ApiCallHelper.execute(flow(VersionAppContinuation(repository, 3, 38)))
        val collector = CheckAppUpdateCollector(viewModel)
        // This suspends until the flow completes, so run() returns only after every emission has
        // been handled.
        safeFlow.collect(collector)
    }

    private class CheckAppUpdateCollector(private val viewModel: MainViewModel) : FlowCollector<ResultWrapper<DefaultResponse<VersionAppResponse>?>> {
        override suspend fun emit(value: ResultWrapper<DefaultResponse<VersionAppResponse>?>) {
            val resultWrapper = value
            when (resultWrapper.status) {
                ResultWrapper.Status.Success -> {
                    val data = resultWrapper.data
                    val success = data?.success
                    // Comparing with true covers a null body or a null success flag, which skips
                    // this update but still reaches the path branch below.
                    if (success == true) {
                        viewModel.userLiveData.value = resultWrapper.data?.data!!
                    }
                    // url is null when the body or its payload is null. The nullable equals then
                    // yields false, so a missing path is handled like any other path that is not
                    // exactly "ad/renew".
                    val url = resultWrapper.data?.data?.path
                    // The renew path selects which subscription check runs
                    if (url.equals("ad/renew", false)) {
                        // The launch returns at once, so emit does not wait for the subscription
                        // check, which is cancelled with the ViewModel.
                        viewModel.viewModelScope.launch {
                            CheckOnOffSubRenewJob(viewModel).run()
                        }
                        // apply() updates the in-memory preferences immediately and writes them to
                        // disk in the background.
                        with(viewModel.sharedPreferences.edit()) {
                            putBoolean("ISRENEW",true)
                            apply()
                        }
                    } else {
                        viewModel.viewModelScope.launch {
                            CheckOnOffSubJob(viewModel).run()
                        }
                        with(viewModel.sharedPreferences.edit()) {
                            putBoolean("ISRENEW",false)
                            apply()
                        }
                    }
                }
                ResultWrapper.Status.Error -> {}
                ResultWrapper.Status.Loading -> {}
            }
        }
    }
}
