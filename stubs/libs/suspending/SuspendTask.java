// Stand-in under the renamed name that the decompiled code uses for
// kotlin.coroutines.jvm.internal.SuspendLambda (ctor(arity, completion)).
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendTask extends SuspendLambda {
    public SuspendTask(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
