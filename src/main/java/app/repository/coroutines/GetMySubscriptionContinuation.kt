/*
 * Fetches the given user's subscription through the subscription API inside a cold flow, emitting
 * safeApiCall's result once per collection.
 */
package app.repository.coroutines

import network.ApiCallHelper
import com.norsato.onsportstv.data.repository.PaymentRepositoryImpl
import kotlinx.coroutines.flow.flow

fun getMySubscription(repository:PaymentRepositoryImpl, userKey: String) = flow {
    val result = ApiCallHelper.safeApiCall({ repository.subscriptionApi.getMySubscription(userKey) })
    emit(result)
}
