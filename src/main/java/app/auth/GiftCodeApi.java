/*
 * Redeems a gift code for the signed-in user with one PUT call, putting the code in the query
 * string and the credential in the Authorization header.
 */
package app.auth;

import com.norsato.onsportstv.data.model.api.GiftCodeResponse;
import com.norsato.onsportstv.data.model.user.GiftCodeResponceDetail;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface GiftCodeApi {
    @PUT("/api/v1/public/active-redeem")
    Object redeemGiftCode(
        @Header("Authorization") String authorization,
        @Query("code") String code,
        Continuation<? super Response<GiftCodeResponse<List<GiftCodeResponceDetail>>>> continuation
    );
}
