/*
 * Lists the products of one package for a user key through the subscription API, emitting
 * safeApiCall's result in a cold flow.
 */
package app.repository.coroutines

import network.ApiCallHelper
import com.norsato.onsportstv.data.repository.PaymentRepositoryImpl
import kotlinx.coroutines.flow.flow

fun getProducts(repository: PaymentRepositoryImpl, userKey: String, packageId: Int) = flow {
    val result = ApiCallHelper.safeApiCall({
        repository.subscriptionApi.getProductsByPackage(userKey, packageId)

    })
    emit(result)
}
