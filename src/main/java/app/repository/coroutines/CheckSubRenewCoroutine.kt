/*
 * Returns a cold flow that, on each collection, reads the repository's public contentApi, requests
 * the ad renew config for a fixed domain id and emits one wrapped result.
 */
package app.repository.coroutines

import network.ApiCallHelper
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.subscription.CheckSub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun checkSubRenew(
    repository: ContentRepositoryImpl
): Flow<ResultWrapper<DefaultResponse<CheckSub>>> = flow {
    emit(
        ApiCallHelper.safeApiCall {
            repository.contentApi.getAdRenewConfig("YOUR_DOMAIN_ID")
        }
    )
}
