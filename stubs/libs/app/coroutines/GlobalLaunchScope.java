// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.GlobalScope
// (INSTANCE): a scope with GlobalScope's context.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class GlobalLaunchScope implements CoroutineScope {
    public static final GlobalLaunchScope INSTANCE = new GlobalLaunchScope();

    private GlobalLaunchScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
