// Stand-in under the renamed name that the decompiled code uses for io.reactivex.plugins.RxJavaPlugins
// (a = onError).
package be;

import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    public static void a(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
