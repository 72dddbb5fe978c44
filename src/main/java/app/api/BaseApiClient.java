/*
 * Builds a Retrofit OverlayService bound to one resolved base address. The request subclasses add
 * their own data and callbacks on top of it.
 */
package app.api;

import api.OverlayService;

import app.network.ServerAddress;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiClient {

    public final kotlin.Lazy client = d4.d_2.e(ClientFactory.INSTANCE);
    public OverlayService overlayService;

    public BaseApiClient(String url) {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        // Retrofit rejects a base url whose path does not end in '/', so the value returned by
        // ServerAddress.resolve must end that way.
        retrofit.baseUrl(ServerAddress.resolve(url));
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofit.addConverterFactory(converterFactory);
        // Field initializers run before this constructor body, so client is already set here. A
        // value that is not an OkHttpClient fails with ClassCastException.
        retrofit.client((OkHttpClient) ((kotlin.Lazy) client).getValue());
        Object suspension = retrofit.build().create(OverlayService.class);
        Intrinsics.checkNotNullExpressionValue(suspension, "retrofit.create(OverlayService::class.java)");
        this.overlayService = (OverlayService) suspension;
    }

}
