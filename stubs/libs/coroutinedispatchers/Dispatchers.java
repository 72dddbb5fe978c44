// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.Dispatchers (b = IO).
package coroutinedispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
