// Stand-in under the renamed name that the decompiled code uses for the block
// kotlinx.coroutines.flow.FlowKt.launchIn(flow, scope) launches (ctor(flow, completion)): it collects the flow.
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LaunchInBlock implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final Flow<?> flow;

    public LaunchInBlock(Flow<?> flow, Continuation completion) {
        this.flow = flow;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.collect(flow, continuation);
    }
}
