// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.channels.BufferOverflow
// (the constants the code reads).
package channel;

import kotlinx.coroutines.channels.BufferOverflow;

public final class OverflowPolicy {
    public static final BufferOverflow DROP_LATEST = BufferOverflow.DROP_LATEST;

    private OverflowPolicy() {
    }
}
