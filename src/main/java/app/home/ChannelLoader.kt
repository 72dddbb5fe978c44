/*
 * Collects the repository's channel results and pushes each successful, non-null payload into the
 * view model's channels flow.
 */
package app.home

import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun loadChannelData(viewModel: HomeContentFragmentViewModel) {
    // Suspends until the repository flow completes; failed or empty results are dropped silently.
    viewModel.repository.getChannel().collect { result ->
        if (result.status == ResultWrapper.Status.Success) {
            if (result.data?.data != null) {
                (viewModel.channels as MutableSharedFlow<Any>).tryEmit(result.data.data)
            }
        }
    }
}
