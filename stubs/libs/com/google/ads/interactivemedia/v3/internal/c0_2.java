// Stand-in under the renamed name (R8 outlined it into an IMA package) for the first half of the
// app's Retrofit setup: a(converterFactories, converter, builder, baseUrl, client) adds the
// converter, sets the base URL and the client, and gives the RxJava2 call-adapter factory that
// c0.k_2.b adds before it builds and creates the service.
package com.google.ads.interactivemedia.v3.internal;

import java.util.List;

import retrofit2.Converter;

public final class c0_2 {
    private c0_2() {
    }

    public static wg.g_2 a(List<Converter.Factory> converterFactories, xg.a_2 converter, vg.y_2.b_2 builder, String baseUrl, wf.x_2 client) {
        converterFactories.add(converter);
        builder.builder.baseUrl(baseUrl);
        builder.builder.client(client);
        return wg.g_2.b();
    }
}
