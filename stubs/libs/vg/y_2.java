// Stand-in under the renamed name that the decompiled code uses for retrofit2.Retrofit (nested b_2 =
// Retrofit.Builder: field d = converterFactories(), e = callAdapterFactories()); the outlined helpers
// com.google.ads.interactivemedia.v3.internal.c0_2.a and c0.k_2.b finish the build.
package vg;

import java.util.List;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class y_2 {
    private y_2() {
    }

    public static final class b_2 {
        public final Retrofit.Builder builder = new Retrofit.Builder();
        /** The builder's own lists: what is added here goes into the Retrofit it builds. */
        public final List<Converter.Factory> d = builder.converterFactories();
        public final List<CallAdapter.Factory> e = builder.callAdapterFactories();
    }
}
