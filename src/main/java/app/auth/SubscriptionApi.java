/*
 * Covers purchase checks, products per package, purchase history, the current subscription and the
 * package catalogue. Each method is a coroutine call whose path, header and query values the
 * caller supplies.
 */
package app.auth;

import com.norsato.onsportstv.data.model.api.DefaultResponse;
import com.norsato.onsportstv.data.model.api.ResponceCustom;
import com.norsato.onsportstv.data.model.api.ResponceCustom2;
import com.norsato.onsportstv.data.model.subscription.CheckingData;
import com.norsato.onsportstv.data.model.subscription.PackagesData;
import com.norsato.onsportstv.data.model.subscription.ProductsData;
import com.norsato.onsportstv.data.model.subscription.ProductsPacData;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SubscriptionApi {
    /**
     * The DevicePlatform header takes the int parameter named deviceId, sent as its decimal
     * string.
     */
    @GET("/api/products/{user_id}/purchase")
    Object checkPurchase(
        @Header("Authorization") String authorization,
        @Path("user_id") int userId,
        @Header("DevicePlatform") int deviceId,
        Continuation<? super Response<ResponceCustom<CheckingData>>> continuation
    );

    @GET("/api/user/packages/{product_Id}/products")
    Object getProductsByPackage(
      @Header("Authorization") String authorization,
      @Path("product_Id") int productId,
      Continuation<? super Response<ResponceCustom<List<ProductsData>>>> continuation
    );

    /**
     * page_num=1 and page_size=16 are fixed in the path, so this always requests the first page
     * with a page size of 16.
     */
    @GET("/api/v2/history/product?page_num=1&page_size=16")
    Object getPurchaseHistory(
        @Header("Authorization") String authorization,
        Continuation<? super Response<ResponceCustom2<ProductsPacData>>> continuation
    );

    @GET("/api/v2/my_subscription")
    Object getMySubscription(
        @Header("Authorization") String authorization,
        Continuation<? super Response<DefaultResponse<List<ProductsData>>>> continuation
    );

    /**
     * This is the only call here without an Authorization header, and a null type or leagueId is
     * left out of the query.
     */
    @GET("/api/user/packages")
    Object getPackages(
        @Query("type") String type,
        @Query("league_id") String leagueId,
        Continuation<? super Response<ResponceCustom<List<PackagesData>>>> continuation
    );
}
