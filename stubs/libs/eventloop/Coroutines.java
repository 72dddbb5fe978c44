// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.BuildersKt
// (launch = launch$default, runBlocking = runBlocking$default); the start argument is the CoroutineStart ordinal, see a0.e_2.
package eventloop;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        return a0.e_2.n(scope, context, start, block, mask, marker);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block, int mask, Object marker) {
        return a0.e_2.q(context, block, mask, marker);
    }
}
