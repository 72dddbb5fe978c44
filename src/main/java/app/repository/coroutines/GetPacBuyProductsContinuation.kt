/*
 * Requests the user key's purchase history from the subscription API and emits safeApiCall's
 * result once each time the flow is collected.
 */
package app.repository.coroutines

import network.ApiCallHelper
import com.norsato.onsportstv.data.repository.PaymentRepositoryImpl
import kotlinx.coroutines.flow.flow

fun getPacBuyProducts(repository: PaymentRepositoryImpl, userKey: String) = flow {

    val result = ApiCallHelper.safeApiCall({ repository.subscriptionApi.getPurchaseHistory(
        userKey
    ) })
    emit(result)
}
