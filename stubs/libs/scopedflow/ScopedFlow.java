// Stand-in under the renamed name that the decompiled code uses for
// kotlinx.coroutines.flow.internal.FlowCoroutineKt.scopedFlow's flow; its only block is the
// debounce body, so it hands on to FlowKt.debounce(upstream, timeoutMillisSelector).
package scopedflow;

import flow.DebounceBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ScopedFlow<T> implements Flow<T> {
    private final Flow<T> delegate;

    public ScopedFlow(DebounceBlock block) {
        this.delegate = FlowKt.debounce(block.upstream, block.timeoutMillisSelector);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return delegate.collect(collector, continuation);
    }
}
