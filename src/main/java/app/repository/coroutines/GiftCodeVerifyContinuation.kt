/*
 * Passes a gift code and pin to the redeem call in a cold flow; every collection resends the
 * request and emits its wrapped result.
 */
package app.repository.coroutines

import network.ApiCallHelper
import com.norsato.onsportstv.data.repository.GiftCodeRepositoryImpl
import kotlinx.coroutines.flow.flow

fun verifyGiftCode(repository: GiftCodeRepositoryImpl, code: String, pin: String) = flow {
    val result = ApiCallHelper.safeApiCall({
        repository.giftCodeApi.redeemGiftCode(
            code,
            pin
        )

    })
    emit(result)
}
