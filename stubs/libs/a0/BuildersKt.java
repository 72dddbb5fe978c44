// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.BuildersKt
// (launch$default, which is synthetic in the library and so not callable from Java source);
// the start argument is the CoroutineStart ordinal or the CoroutineStart itself, see a0.e_2.
package a0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        return e_2.n(scope, context, start, block, mask, marker);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return e_2.n(scope, context, start, block, mask, marker);
    }
}
