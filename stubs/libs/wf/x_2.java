// Stand-in under the renamed name that the decompiled code uses for okhttp3.OkHttpClient (nested a_2 =
// OkHttpClient.Builder: field c = interceptors(), d/b/c/e = connect/read/write/call timeout).
package wf;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class x_2 extends OkHttpClient {
    public x_2(a_2 builder) {
        super(builder.builder);
    }

    public static final class a_2 {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        /** The builder's own interceptor list: what is added here goes into the client. */
        public final List<Interceptor> c = builder.interceptors();

        public a_2 d(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public a_2 b(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public a_2 c(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public a_2 e(long timeout, TimeUnit unit) {
            builder.callTimeout(timeout, unit);
            return this;
        }
    }
}
