// Stand-in under the renamed name that the decompiled code uses for
// kotlinx.coroutines.internal.MainDispatcherLoader: every field is Dispatchers.Main
// (the code reads it as dispatcher, as mainDispatcher and, passed as a context, as INSTANCE).
package eventloop;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    public static final MainCoroutineDispatcher mainDispatcher = dispatcher;
    public static final MainCoroutineDispatcher INSTANCE = dispatcher;

    private MainDispatcherHolder() {
    }
}
