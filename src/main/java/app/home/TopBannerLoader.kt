/*
 * Requests top banner data from the repository with fixed arguments and emits each successful,
 * non-null payload into the view model's topBanners flow.
 */
package app.home

import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel

suspend fun loadTopBanner(viewModel: HomeContentFragmentViewModel) {
    // Suspends for the whole collection, so the caller's coroutine stays busy until the repository
    // flow completes.
    viewModel.repository.getTopBannerData(
        "9AE32503AD1A96B5B7D9007D23BB42AE", 3, 38, "1.1.72"
    ).collect { result ->
        if (result.status == ResultWrapper.Status.Success) {
            if (result.data?.data != null) {
                viewModel.topBanners.tryEmit(result.data.data)
            }
        }
    }
}
