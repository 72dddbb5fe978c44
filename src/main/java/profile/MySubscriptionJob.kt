/*
 * Fetches the user's subscriptions through the payment repository and re-emits every item the call
 * flow yields to productsResult, without checking its status.
 */
package profile

import com.norsato.onsportstv.data.repository.PaymentRepositoryImpl as SubscriptionRepositoryImpl
import com.norsato.onsportstv.ui.profile.UserInfoViewModelNew
import network.ApiCallHelper

internal suspend fun UserInfoViewModelNew.mySubscriptionJob(userId: String) { ApiCallHelper.call(
            (userRepository as SubscriptionRepositoryImpl).getMySubscription(
                userId
            )
        ).collect {
            productsResult.tryEmit(it)
        } }
