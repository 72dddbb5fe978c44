// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.Dispatchers (IO).
package eventloop;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
