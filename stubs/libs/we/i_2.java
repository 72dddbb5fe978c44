// Stand-in under the renamed name that the decompiled code uses for
// kotlin.coroutines.jvm.internal.SuspendLambda (create = a, invokeSuspend = o).
package we;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object o(Object result);

    public Continuation<Unit> a(Object value, Continuation<?> completion) {
        return super.create(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return a(value, completion);
    }
}
