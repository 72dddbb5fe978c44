/*
 * Loads packages for a user key and country from the subscription API, emitting the wrapped result
 * once per collection of the cold flow.
 */
package app.repository.coroutines

import network.ApiCallHelper
import com.norsato.onsportstv.data.repository.PaymentRepositoryImpl
import kotlinx.coroutines.flow.flow

fun getPackages(repository: PaymentRepositoryImpl, userKey:String, country: String) = flow {
    val result = ApiCallHelper.safeApiCall({
        repository.subscriptionApi.getPackages(
            userKey,
            country
        )
    })
    emit(result)
}
