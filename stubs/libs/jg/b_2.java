// Stand-in under the renamed name that the decompiled code uses for okhttp3.logging.HttpLoggingInterceptor
// (ctor(logger, mask) = the Kotlin default constructor, c = setLevel with the level unboxed to its
// ordinal + 1: 1 NONE, 2 BASIC, 3 HEADERS, 4 BODY). The real class is final, so this hands on to one.
package jg;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class b_2 implements Interceptor {
    private final HttpLoggingInterceptor interceptor;

    /** Bit 1 of mask: the default logger (the only form the code uses). */
    public b_2(HttpLoggingInterceptor.Logger logger, int mask) {
        this.interceptor = (mask & 1) != 0 || logger == null ? new HttpLoggingInterceptor() : new HttpLoggingInterceptor(logger);
    }

    public void c(int level) {
        interceptor.setLevel(HttpLoggingInterceptor.Level.values()[level - 1]);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }
}
