// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.GlobalScope
// (a = INSTANCE): a scope with GlobalScope's context.
package eventloop;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class y0 implements CoroutineScope {
    public static final y0 a = new y0();

    private y0() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
