// Stand-in under the renamed name that the decompiled code uses for
// kotlinx.coroutines.scheduling.DefaultIoScheduler (INSTANCE); the code uses INSTANCE as a scope,
// so it is a CoroutineScope whose context is Dispatchers.IO.
package eventloop;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher implements CoroutineScope {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getIO();
    }
}
