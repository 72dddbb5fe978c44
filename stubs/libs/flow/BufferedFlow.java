// Stand-in under the renamed name that the decompiled code uses for
// kotlinx.coroutines.flow.CallbackFlowBuilder: the flow callbackFlow(block) returns
// (block, context, capacity, onBufferOverflow, default-mask), handing on to FlowKt.callbackFlow.
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Unlike the library builder, which keeps context, capacity and overflow inside one channel flow,
 * this stub applies any non-default ones through FlowKt.buffer and flowOn on callbackFlow's
 * result.
 */
public final class BufferedFlow<T> implements Flow<T> {
    private final Flow<T> delegate;

    public BufferedFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        Flow<T> flow = FlowKt.callbackFlow(block);
        if ((mask & 4) == 0 || (mask & 8) == 0) {
            flow = FlowKt.buffer(flow, (mask & 4) != 0 ? -2 : capacity,
                    (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
        }
        if ((mask & 2) == 0 && context != null) {
            flow = FlowKt.flowOn(flow, context);
        }
        this.delegate = flow;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return delegate.collect(collector, continuation);
    }
}
