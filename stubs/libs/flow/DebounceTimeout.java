// Stand-in under the renamed name that the decompiled code uses for the lambda
// kotlinx.coroutines.flow.FlowKt.debounce(timeoutMillis) makes: every value gets the same timeout.
package flow;

import kotlin.jvm.functions.Function1;

public final class DebounceTimeout implements Function1<Object, Long> {
    public final long timeoutMillis;

    public DebounceTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Long invoke(Object value) {
        return timeoutMillis;
    }
}
