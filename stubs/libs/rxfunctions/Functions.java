// Stand-in under the renamed name that the decompiled code uses for io.reactivex.internal.functions.Functions
// (b = EMPTY_ACTION, d = ON_ERROR_MISSING).
package rxfunctions;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class Functions {
    public static final Action b = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
    public static final Consumer<Throwable> d = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;

    private Functions() {
    }
}
