// Stand-in under the renamed name that the decompiled code uses for the debounce body of
// kotlinx.coroutines.flow.FlowKt.debounce (ctor(timeoutMillisSelector, upstream, completion)):
// it only holds its arguments, and scopedflow.ScopedFlow turns it into FlowKt.debounce(upstream, selector).
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class DebounceBlock {
    public final Function1 timeoutMillisSelector;
    public final Flow upstream;

    public DebounceBlock(Function1 timeoutMillisSelector, Flow upstream, Continuation completion) {
        this.timeoutMillisSelector = timeoutMillisSelector;
        this.upstream = upstream;
    }
}
