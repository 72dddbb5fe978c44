// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.internal.ArrayQueue
// (addLast, removeFirstOrNull). The served kotlinx-coroutines 1.10.2 no longer has that class, so this
// is the same first-in first-out queue on java.util.ArrayDeque.
package queue;

import java.util.ArrayDeque;

public class ArrayQueue<T> {
    private final ArrayDeque<T> elements = new ArrayDeque<>();

    public final boolean isEmpty() {
        return elements.isEmpty();
    }

    public final void addLast(T element) {
        elements.addLast(element);
    }

    public final T removeFirstOrNull() {
        return elements.pollFirst();
    }
}
