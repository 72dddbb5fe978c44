// Stand-in under the renamed name for the second half of the app's Retrofit setup (R8-outlined):
// b(callAdapterFactories, factory, builder, service, message) adds the call-adapter factory, builds
// the Retrofit and creates the service; message is the null-check text of the Kotlin source.
package c0;

import java.util.List;

import retrofit2.CallAdapter;

public final class k_2 {
    private k_2() {
    }

    public static <T> T b(List<CallAdapter.Factory> callAdapterFactories, wg.g_2 factory, vg.y_2.b_2 builder, Class<T> service, String message) {
        callAdapterFactories.add(factory);
        T created = builder.builder.build().create(service);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(created, message);
        return created;
    }
}
