// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.intrinsics.UndispatchedKt
// (startUndispatched = startUndispatchedOrReturn).
package support;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    public static Object startUndispatched(ScopeCoroutine coroutine, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
