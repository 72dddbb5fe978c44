// Stand-in under the renamed name that the decompiled code uses for kotlin.random.FallbackThreadLocalRandom's
// implStorage: a ThreadLocal that gives each thread its own java.util.Random.
package app.random;

import java.util.Random;

public final class ThreadLocalStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
