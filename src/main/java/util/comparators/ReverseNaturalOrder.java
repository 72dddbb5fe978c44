/*
 * Comparator that orders Comparable values descending. It swaps the arguments, calling the second
 * one's compareTo with the first. reversed() returns the NaturalOrder singleton.
 */
package util.comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseNaturalOrder
implements Comparator {
    public static final ReverseNaturalOrder INSTANCE;

    static {
        INSTANCE = new ReverseNaturalOrder();
    }

    @Override
    public int compare(Object first, Object second) {
        Comparable comparable = (Comparable)first;
        Comparable comparable2 = (Comparable)second;
        // A null argument fails this check before compareTo runs.
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        // Example: compare(2, 5) calls 5.compareTo(2), which is positive, so 5 sorts before 2.
        return comparable2.compareTo(comparable);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrder.INSTANCE;
    }
}
