// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.GlobalScope
// (INSTANCE): a scope with GlobalScope's context.
package eventloop;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class MainDispatchers implements CoroutineScope {
    public static final MainDispatchers INSTANCE = new MainDispatchers();

    private MainDispatchers() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
