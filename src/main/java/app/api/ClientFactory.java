/*
 * Produces an OkHttpClient that runs AuthHeaderInterceptor on each request.
 */
package app.api;

import bf.a_2;

import cf.j_2;

import okhttp3.OkHttpClient;

public final class ClientFactory extends j_2 implements a_2 {

    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(0);
    }

    @Override
    public Object d() {
        // Each call to d builds a separate client with its own connection pool.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(AuthHeaderInterceptor.INSTANCE);
        return builder.build();
    }
}
