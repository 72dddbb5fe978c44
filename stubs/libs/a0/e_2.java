// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.BuildersKt
// (n = launch$default, q = runBlocking$default). The field g is the app's global "last focused view",
// which one app file writes here.
package a0;

import android.view.View;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class e_2 {
    public static View g;

    private e_2() {
    }

    /** launch$default with the start option given by its ordinal (ignored when mask bit 2 is set). */
    public static Job n(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        return n(scope, context, (mask & 2) != 0 ? null : CoroutineStart.values()[start], block, mask, marker);
    }

    public static Job n(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        // launch$default is synthetic (javac can't call it): bit 1 = default context, bit 2 = default start.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** runBlocking$default; an InterruptedException passes through unchecked, as in Kotlin. */
    public static Object q(CoroutineContext context, Function2 block, int mask, Object marker) {
        try {
            return BuildersKt.runBlocking((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, block);
        } catch (InterruptedException e) {
            throw e_2.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
