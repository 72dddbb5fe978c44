package zb

import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResponceCustom
import com.norsato.onsportstv.data.model.api.ResponceCustom2
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.subscription.CheckingData
import com.norsato.onsportstv.data.model.subscription.PackagesData
import com.norsato.onsportstv.data.model.subscription.ProductsData
import com.norsato.onsportstv.data.model.subscription.ProductsPacData
import kotlinx.coroutines.flow.Flow

/**
 * The payment repository (SubscriptionApi on the payments host), implemented by
 * com.norsato.onsportstv.data.repository.PaymentRepositoryImpl. Each call returns a cold flow
 * emitting one ResultWrapper per collection. userKey / accessToken is the stored TOKEN.
 */
interface UserRepository {

    /** The products of package packageId. */
    suspend fun getAllEvents(accessToken: String, packageId: Int): Flow<ResultWrapper<ResponceCustom<List<ProductsData>>>>

    /** Whether the user may buy from package packageId; the request names this device as an Android TV. */
    suspend fun getCheckUserCanBuy(userKey: String, packageId: Int): Flow<ResultWrapper<ResponceCustom<CheckingData>>>

    /** The packages on sale; type and leagueId may be left empty. */
    suspend fun getPackages(type: String, leagueId: String): Flow<ResultWrapper<ResponceCustom<List<PackagesData>>>>

    /** The purchase history. */
    suspend fun getPacBuyProducts(userKey: String): Flow<ResultWrapper<ResponceCustom2<ProductsPacData>>>

    /** The products the user holds now. */
    suspend fun getMySubscription(userKey: String): Flow<ResultWrapper<DefaultResponse<List<ProductsData>>>>
}
