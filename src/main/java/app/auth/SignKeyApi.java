/*
 * Fetches and renews a playback sign key and checks whether the user may watch, using RxJava
 * Observables and a Retrofit Call rather than coroutines. The two sign-key methods take identical
 * headers and query parameters and differ only in path. The Observable return types work only if
 * the Retrofit instance has an RxJava 2 call adapter registered.
 */
package app.auth;

import com.norsato.onsportstv.data.model.api.DefaultResponse;
import com.norsato.onsportstv.data.model.user.CanWatchData;
import com.norsato.onsportstv.data.model.user.CanWatchResponce;
import com.norsato.onsportstv.data.model.user.sign_key.SignKeyResponseData;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface SignKeyApi {
    @GET("/api/sign_key")
    Observable<DefaultResponse<SignKeyResponseData>> getSignKey(
        @Header("Authorization") String authorization,
        @Query("match_id") String matchId,
        @Query("type") int type,
        @Query("content_id") String contentId,
        @Header("TokenDevice") String tokenDevice,
        @Header("DeviceType") String deviceType,
        @Header("Version") String version,
        @Header("DeviceBrand") String deviceBrand,
        @Header("SessionID") String sessionId
    );

    /**
     * Takes the same arguments as getSignKey, and any null header or query argument is left out of
     * the request rather than sent empty.
     */
    @GET("/api/sign_key/ad/renew")
    Observable<DefaultResponse<SignKeyResponseData>> renewSignKey(
        @Header("Authorization") String authorization,
        @Query("match_id") String matchId,
        @Query("type") int type,
        @Query("content_id") String contentId,
        @Header("TokenDevice") String tokenDevice,
        @Header("DeviceType") String deviceType,
        @Header("Version") String version,
        @Header("DeviceBrand") String deviceBrand,
        @Header("SessionID") String sessionId
    );

    /**
     * Returns a Call, so nothing is sent until the caller executes or enqueues it.
     */
    @PUT("/api/ad/can_watch")
    Call<CanWatchResponce> checkCanWatch(
        @Header("Authorization") String authorization,
        @Body CanWatchData canWatchData
    );
}
