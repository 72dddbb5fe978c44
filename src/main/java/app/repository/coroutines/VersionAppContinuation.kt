/*
 * Requests app version data for a version code and platform id and emits it into a flow through
 * ApiCallHelper.safeApiCall, one ResultWrapper per invoke.
 */
package app.repository.coroutines

import com.norsato.onsportstv.data.model.api.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector
import network.ApiCallHelper
import retrofit2.Response

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend
 * (FlowCollector) -> Unit is expected, such as the block of the kotlinx flow builder.
 */
class VersionAppContinuation(
    val repository: ContentRepositoryImpl,
    val appVersionCode: Int,
    val platformId: Int,
) : suspend (FlowCollector<ResultWrapper<DataApp>>) -> Unit {
    class VersionAppFetch(
        val repository: ContentRepositoryImpl,
        val appVersionCode: Int,
        val platformId: Int,
    ) {
        suspend operator fun invoke(): Response<DataApp> {
            return repository.contentApi.getAppVersion(
                "YOUR_API_SID",
                appVersionCode,
                platformId,
            )
        }
    }

    override suspend operator fun invoke(collector: FlowCollector<ResultWrapper<DataApp>>) =
        collector.emit(ApiCallHelper.safeApiCall({ VersionAppFetch(repository, appVersionCode, platformId)() }))
}
