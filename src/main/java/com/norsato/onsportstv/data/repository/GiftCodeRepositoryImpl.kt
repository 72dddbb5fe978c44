package com.norsato.onsportstv.data.repository

import app.auth.GiftCodeApi
import app.repository.coroutines.verifyGiftCode
import com.norsato.onsportstv.data.model.api.GiftCodeResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.GiftCodeResponceDetail
import kotlinx.coroutines.flow.Flow
import network.ApiCallHelper
import zb.GiftCodeRepository

/**
 * The gift-code repository: redeems a promotion code through GiftCodeApi. The request body is
 * verifyGiftCode (app.repository.coroutines); every collection redeems again.
 */
class GiftCodeRepositoryImpl(
    val giftCodeApi: GiftCodeApi
) : GiftCodeRepository {

    override suspend fun giftCodeVerify(token: String, code: String): Flow<ResultWrapper<GiftCodeResponse<List<GiftCodeResponceDetail>>>> =
        ApiCallHelper.wrapFlow(verifyGiftCode(this, token, code))
}
