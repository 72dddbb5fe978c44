/*
 * Loads the user's package purchase history through the payment repository. A success with inner
 * data is emitted to purchaseHistory, and any other outcome calls showResults on profileCallbacks
 * instead.
 */
package profile

import com.norsato.onsportstv.data.repository.PaymentRepositoryImpl as SubscriptionRepositoryImpl
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.ui.profile.PacBuyHistoryViewModel
import network.ApiCallHelper

internal suspend fun PacBuyHistoryViewModel.pacBuyHistoryJob(userId: String) { ApiCallHelper.call(
            (userRepository as SubscriptionRepositoryImpl).getPacBuyProducts(
                userId
            )
        ).collect { response ->
            when (response.status) {
                ResultWrapper.Status.Success -> {
                    if (response.data?.data != null) {
                        // Both the payload and its inner data field are checked as non-null
                        // above.
                        purchaseHistory.tryEmit(response.data!!.data!!)
                    } else {
                        // A success whose body or inner data is null is handled like an error, and
                        // nothing runs when profileCallbacks is null.
                        profileCallbacks?.showResults()
                    }
                }

                else -> {
                    profileCallbacks?.showResults()
                }
            }
        } }
