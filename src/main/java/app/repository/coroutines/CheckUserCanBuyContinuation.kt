/*
 * Exposes the subscription API's purchase check as a cold, single-value flow.
 */
package app.repository.coroutines

import network.ApiCallHelper
import com.norsato.onsportstv.data.repository.PaymentRepositoryImpl
import kotlinx.coroutines.flow.flow

fun checkUserCanBuy(repository: PaymentRepositoryImpl, userKey: String, productId: Int, packageId: Int) =
    flow {
        val result = ApiCallHelper.safeApiCall({
            repository.subscriptionApi.checkPurchase(
                userKey,  productId,packageId
            )
        })
        // Emits only the value safeApiCall returns; nothing runs until a collector starts the
        // flow.
        emit(result)
    }
