// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.CoroutineScopeKt
// (create = CoroutineScope(context)).
package eventloop;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
