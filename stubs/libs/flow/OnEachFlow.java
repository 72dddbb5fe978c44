// Stand-in under the renamed name that the decompiled code uses for the flow that
// kotlinx.coroutines.flow.FlowKt.onEach(upstream, action) returns (ctor(upstream, action)).
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class OnEachFlow<T> implements Flow<T> {
    private final Flow<T> delegate;

    public OnEachFlow(Flow<? extends T> upstream, Function2 action) {
        this.delegate = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return delegate.collect(collector, continuation);
    }
}
