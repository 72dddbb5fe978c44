/*
 * Supplies the Random for RandomBackedSource from storage.get() and casts it to Random. A null
 * from storage fails the check.
 */
package app.random;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomBackedSource {

    public final ThreadLocalStorage storage = new ThreadLocalStorage();

    @Override
    public Random getRandom() {
        Object obj = storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }

}
