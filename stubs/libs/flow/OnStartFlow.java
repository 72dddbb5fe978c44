// Stand-in under the renamed name that the decompiled code uses for the flow that
// kotlinx.coroutines.flow.FlowKt.onStart(upstream, action) returns (ctor(action, upstream)).
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class OnStartFlow<T> implements Flow<T> {
    private final Flow<T> delegate;

    public OnStartFlow(Function2 action, Flow<? extends T> upstream) {
        this.delegate = FlowKt.onStart(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return delegate.collect(collector, continuation);
    }
}
