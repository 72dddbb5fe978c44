/*
 * Adds headers taken from PlayerConfig to every request before passing it down the OkHttp chain.
 * Both values are read again on each call, so a change in PlayerConfig applies to the next
 * request.
 */
package app.api;

import java.io.IOException;
import java.util.Objects;

import app.timer.PlayerConfig;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Objects.requireNonNull(request);
        // The copy keeps the url, method, body, tags and headers of the request.
        Request.Builder value = request.newBuilder();
        PlayerConfig config = PlayerConfig.INSTANCE;
        // An empty token sends no Authorization header at all. A null value here would throw
        // NullPointerException from length().
        boolean hasToken = PlayerConfig.authorization.length() > 0;
        if (hasToken) {
            String token = PlayerConfig.authorization;
            Intrinsics.checkNotNullParameter(token, "value");
            // addHeader appends a value and does not replace one, so a request that already has
            // Authorization ends up carrying two values.
            value.addHeader("Authorization", token);
        }
        boolean hasTarget = PlayerConfig.tenantId.length() > 0;
        // Follows the same rule as the token: an empty tenant id leaves out X-TENANT-ID.
        if (hasTarget) {
            String tenantId = PlayerConfig.tenantId;
            Intrinsics.checkNotNullParameter(tenantId, "value");
            value.addHeader("X-TENANT-ID", tenantId);
        }
        // build() throws IllegalStateException("url == null") for a request without a url.
        return chain.proceed(value.build());
    }

}
