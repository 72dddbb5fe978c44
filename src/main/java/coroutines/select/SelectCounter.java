/*
 * Holds a volatile long starting at 1, updated atomically through NUMBER_UPDATER. The updater
 * finds the field by its name, "number".
 */
package coroutines.select;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectCounter {
    public static final AtomicLongFieldUpdater NUMBER_UPDATER = AtomicLongFieldUpdater.newUpdater(SelectCounter.class, "number");
    private volatile long number = 1L;
}
