/*
 * Multicast hub that keeps its subscriptions in an atomically swapped array which is replaced on
 * change and never edited in place. e sends each value to every subscription not yet disposed. b
 * and d end the stream by swapping in the terminal array c and notifying the subscriptions held at
 * that moment; d also stores its throwable in b. g adds a subscription with a compare-and-set
 * retry loop or, if the hub has already ended, replays the end signal at once. h removes a
 * subscription when it is disposed. Sentinels are compared by identity, so c and d must stay
 * distinct instances.
 */
package de;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import od.f_2;

public final class a_2<T> extends b_2<T> {
    // Marks the subject as finished; no further subscribers are added.
    public static final a_3[] c = new a_3[0];
    // Shared empty subscriber list.
    public static final a_3[] d = new a_3[0];
    /**
     * Written before the swap to c, so a subscriber that later reads c from a also sees the
     * throwable and replays it.
     */
    public Throwable b;
    public final AtomicReference<a_3<T>[]> a = new AtomicReference<>(d);

    /**
     * The inherited boolean is the disposed flag; true means the subscription is skipped by every
     * later delivery.
     */
    public static final class a_3<T> extends AtomicBoolean implements pd.b_2 {
        public final f_2<? super T> a;
        public final a_2<T> b;

        public a_3(f_2<? super T> observer, a_2<T> parent) {
            this.a = observer;
            this.b = parent;
        }

        @Override
        public void a() {
            // The compare-and-set lets only the first dispose call reach removal; repeat calls do
            // nothing.
            if (compareAndSet(false, true)) {
                this.b.h(this);
            }
        }
    }

    @Override
    public void b() {
        // The early return avoids a second completion. Two racing callers can both pass it, but
        // getAndSet hands the old list to only one, and the other loops over the empty c.
        if (this.a.get() == c) {
            return;
        }
        for (a_3<T> subscription : this.a.getAndSet(c)) {
            if (!subscription.get()) {
                subscription.a.b();
            }
        }
    }

    @Override
    public void d(Throwable throwable) {
        ae.a_2.a(throwable, "onError called with a null Throwable.");
        // After the stream has ended, a late throwable goes to be.a_2.a instead of to subscribers.
        if (this.a.get() == c) {
            be.a_2.a(throwable);
            return;
        }
        this.b = throwable;
        for (a_3<T> subscription : this.a.getAndSet(c)) {
            // A subscription disposed between the swap and this check gets the error routed to
            // be.a_2.a instead of its observer.
            if (subscription.get()) {
                be.a_2.a(throwable);
            } else {
                subscription.a.d(throwable);
            }
        }
    }

    @Override
    public void e(T value) {
        ae.a_2.a(value, "onNext called with a null value.");
        // Loops over a snapshot: subscribers added or removed during the loop do not change this
        // pass.
        for (a_3<T> subscription : this.a.get()) {
            if (!subscription.get()) {
                subscription.a.e(value);
            }
        }
    }

    @Override
    public void g(f_2<? super T> observer) {
        a_3<T> subscription = new a_3<>(observer, this);
        // The observer receives its handle before being added, so it can dispose during this call.
        observer.c(subscription);
        boolean added = false;
        while (true) {
            a_3<T>[] current = this.a.get();
            if (current != c) {
                int length = current.length;
                // For example, two current subscriptions give a new array of length 3 with the
                // newcomer at index 2; a lost compare-and-set rebuilds from the fresh array.
                a_3<T>[] updated = new a_3[length + 1];
                System.arraycopy(current, 0, updated, 0, length);
                updated[length] = subscription;
                if (this.a.compareAndSet(current, updated)) {
                    added = true;
                    break;
                }
            } else {
                break;
            }
        }
        // Not added means the array was c, so the hub has ended: replay the stored throwable, or
        // complete if there is none.
        if (!added) {
            Throwable throwable = this.b;
            if (throwable != null) {
                observer.d(throwable);
                return;
            } else {
                observer.b();
                return;
            }
        }
        // Disposal during observer.c found no entry to remove, so it is removed here after the
        // add.
        if (subscription.get()) {
            h(subscription);
        }
    }

    @Override
    public void c(pd.b_2 disposable) {
        // While the hub is still open, the incoming handle is ignored; once it has ended, the
        // handle is disposed at once.
        if (this.a.get() == c) {
            disposable.a();
        }
    }

    public void h(a_3<T> subscription) {
        a_3<T>[] current;
        a_3[] updated;
        do {
            current = this.a.get();
            // Nothing to remove from the terminal or empty array; it also keeps d from being
            // replaced by a new empty copy.
            if (current == c || current == d) {
                return;
            }
            int length = current.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                } else if (current[index] == subscription) {
                    break;
                } else {
                    index++;
                }
            }
            if (index < 0) {
                return;
            }
            // Removing the last entry reuses the shared d instead of allocating an empty array.
            if (length == 1) {
                updated = d;
            } else {
                updated = new a_3[length - 1];
                System.arraycopy(current, 0, updated, 0, index);
                // Copies the entries on each side of index. For example, removing index 1 from
                // three entries copies one before it and 3-1-1=1 after it, leaving two.
                System.arraycopy(current, index + 1, updated, index, (length - index) - 1);
            }
        } while (!this.a.compareAndSet(current, updated));
    }
}
