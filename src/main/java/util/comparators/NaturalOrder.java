/*
 * Comparator that orders Comparable values ascending using the first argument's compareTo.
 * reversed() returns the ReverseNaturalOrder singleton, whose reversed() returns this one.
 */
package util.comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrder
implements Comparator {
    public static final NaturalOrder INSTANCE;

    static {
        INSTANCE = new NaturalOrder();
    }

    @Override
    public int compare(Object first, Object second) {
        Comparable comparable = (Comparable)first;
        Comparable comparable2 = (Comparable)second;
        // A non-Comparable argument fails the cast above. A null one passes the cast but fails
        // this check, before compareTo runs.
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        // Example: compare(2, 5) calls 2.compareTo(5), which is negative, so 2 sorts first.
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return ReverseNaturalOrder.INSTANCE;
    }
}
