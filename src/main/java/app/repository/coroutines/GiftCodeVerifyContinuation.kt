package app.repository.coroutines

import com.norsato.onsportstv.data.api.ApiCallHelper
import com.norsato.onsportstv.data.repository.GiftCodeRepositoryImpl
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: each collection sends a new redeem request, so collecting twice redeems twice.
 */
fun verifyGiftCode(repository: GiftCodeRepositoryImpl, code: String, pin: String) = flow {
    val result = ApiCallHelper.safeApiCall({
        repository.giftCodeApi.redeemGiftCode(
            giftCode = code,
            giftCodePIN=pin
        )

    })
    emit(result)
}
