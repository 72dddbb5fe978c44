// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.Dispatchers
// (a = Default, b = IO).
package eventloop;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class o0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private o0_2() {
    }
}
