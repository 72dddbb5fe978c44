// Stand-in for io.reactivex.internal.functions.Functions under the renamed name the decompiled code
// uses (b = EMPTY_ACTION, d = ON_ERROR_MISSING).
package td;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class a_2 {
    public static final Action b = Functions.EMPTY_ACTION;
    public static final Consumer<Throwable> d = Functions.ON_ERROR_MISSING;

    private a_2() {
    }
}
