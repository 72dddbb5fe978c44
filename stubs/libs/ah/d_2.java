// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.CoroutineScopeKt
// (a = CoroutineScope(context)).
package ah;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class d_2 {
    private d_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
