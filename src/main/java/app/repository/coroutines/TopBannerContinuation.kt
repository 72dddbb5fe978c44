/*
 * Fetches one page of app banner slides for a region and platform and emits it into a flow. Invoke
 * wraps a TopBannerFetch call in ApiCallHelper.safeApiCall and emits the one ResultWrapper
 * returned.
 */
package app.repository.coroutines

import com.norsato.onsportstv.data.model.api.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector
import network.ApiCallHelper
import retrofit2.Response

class TopBannerContinuation(
    val repository: ContentRepositoryImpl,
    val region: String,
    val page: Int,
    val limit: Int,
    val platform: String
) {
    class TopBannerFetch(
        val repository: ContentRepositoryImpl,
        val region: String,
        val page: Int,
        val limit: Int,
        val platform: String,
    ) {
        suspend operator fun invoke(): Response<PageAppBanner> {
            // Only these four values are sent, with no offset, page size or constant string, so
            // page and limit alone control paging here.
            return repository.contentApi.getSlides(
                region,
                page,
                limit,
                platform
            )
        }
    }

    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<PageAppBanner>>) =
        collector.emit(ApiCallHelper.safeApiCall({ TopBannerFetch(repository, region, page, limit, platform)() }))
}
