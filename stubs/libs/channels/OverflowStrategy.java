// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.channels.BufferOverflow
// (the constants the code reads).
package channels;

import kotlinx.coroutines.channels.BufferOverflow;

public final class OverflowStrategy {
    public static final BufferOverflow DROP_LATEST = BufferOverflow.DROP_LATEST;

    private OverflowStrategy() {
    }
}
