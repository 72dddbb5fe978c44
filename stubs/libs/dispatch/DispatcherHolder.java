// Stand-in under the renamed name that the decompiled code uses for
// kotlinx.coroutines.internal.MainDispatcherLoader: main and, passed as a context, INSTANCE are Dispatchers.Main.
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherHolder {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
    public static final MainCoroutineDispatcher INSTANCE = main;

    private DispatcherHolder() {
    }
}
