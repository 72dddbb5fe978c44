// Stand-in under the renamed name that the decompiled code uses for
// kotlin.coroutines.jvm.internal.SuspendLambda (ctor(arity, completion)).
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
