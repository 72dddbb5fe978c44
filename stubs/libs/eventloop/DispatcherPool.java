// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.Dispatchers.Default
// (defaultDispatcher).
package eventloop;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherPool {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private DispatcherPool() {
    }
}
