package com.norsato.onsportstv.data.repository

import app.auth.SubscriptionApi
import app.repository.coroutines.checkUserCanBuy
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResponceCustom
import com.norsato.onsportstv.data.model.api.ResponceCustom2
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.subscription.CheckingData
import com.norsato.onsportstv.data.model.subscription.PackagesData
import com.norsato.onsportstv.data.model.subscription.ProductsData
import com.norsato.onsportstv.data.model.subscription.ProductsPacData
import kotlinx.coroutines.flow.Flow
import network.ApiCallHelper
import zb.UserRepository

/**
 * The payment repository: packages, products, the purchase check, purchase history and the
 * user's current products, all from SubscriptionApi. The request bodies are the functions of
 * app.repository.coroutines (GetProductsContinuation.kt ...); each flow is cold and emits one result.
 */
class PaymentRepositoryImpl(
    val subscriptionApi: SubscriptionApi
) : UserRepository {

    override suspend fun getAllEvents(accessToken: String, packageId: Int): Flow<ResultWrapper<ResponceCustom<List<ProductsData>>>> =
        ApiCallHelper.wrapFlow(app.repository.coroutines.getProducts(this, accessToken, packageId))

    override suspend fun getCheckUserCanBuy(userKey: String, packageId: Int): Flow<ResultWrapper<ResponceCustom<CheckingData>>> =
        ApiCallHelper.wrapFlow(checkUserCanBuy(this, userKey, packageId, DEVICE_PLATFORM_TV))

    override suspend fun getPackages(type: String, leagueId: String): Flow<ResultWrapper<ResponceCustom<List<PackagesData>>>> =
        ApiCallHelper.wrapFlow(app.repository.coroutines.getPackages(this, type, leagueId))

    override suspend fun getPacBuyProducts(userKey: String): Flow<ResultWrapper<ResponceCustom2<ProductsPacData>>> =
        ApiCallHelper.wrapFlow(app.repository.coroutines.getPacBuyProducts(this, userKey))

    override suspend fun getMySubscription(userKey: String): Flow<ResultWrapper<DefaultResponse<List<ProductsData>>>> =
        ApiCallHelper.wrapFlow(app.repository.coroutines.getMySubscription(this, userKey))

    private companion object {
        /** The DevicePlatform value of an Android TV (1 is the web, anything else a phone). */
        const val DEVICE_PLATFORM_TV = 2
    }
}
