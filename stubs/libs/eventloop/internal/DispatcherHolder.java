// Stand-in under the renamed name that the decompiled code uses for
// kotlinx.coroutines.internal.MainDispatcherLoader (dispatcher = Dispatchers.Main).
package eventloop.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private DispatcherHolder() {
    }
}
