/*
 * Shared function objects for the rd interfaces. There are four static singletons: an empty
 * action, an empty consumer, an error consumer and an empty runnable. There are also two helpers
 * built from a Class: ClassCaster and ClassFilter. The empty types print fixed names from
 * toString().
 */
package rx.functions;

public final class RxFunctions {
    /**
     * None of the four singletons keeps any state, so one instance of each is reused by every
     * caller.
     */
    public static final rd.a_2 EMPTY_ACTION = new EmptyAction();
    public static final rd.b_2<Object> EMPTY_CONSUMER = new EmptyConsumer();
    public static final rd.b_2<Throwable> ERROR_CONSUMER = new ErrorConsumer();
    public static final Runnable EMPTY_RUNNABLE = new EmptyRunnable();

    public static final class ClassCaster<T, U>
    implements rd.c_2<T, U> {
        public final Class<U> clazz;

        public ClassCaster(Class<U> clazz) {
            this.clazz = clazz;
        }

        @Override
        public U apply(T value) {
            // Class.cast returns null for null. It throws ClassCastException for a non-null value
            // that is not an instance of clazz.
            return this.clazz.cast(value);
        }
    }

    public static final class ClassFilter<T, U>
    implements rd.d_2<T> {
        public final Class<U> clazz;

        public ClassFilter(Class<U> clazz) {
            this.clazz = clazz;
        }

        @Override
        public boolean a(T value) {
            // isInstance is false for null, so this predicate rejects null values as well as
            // values of other types.
            return this.clazz.isInstance(value);
        }
    }

    public static final class EmptyAction
    implements rd.a_2 {
        public EmptyAction() {
        }

        @Override
        public String toString() {
            return "EmptyAction";
        }
    }

    public static final class EmptyConsumer
    implements rd.b_2<Object> {
        public EmptyConsumer() {
        }

        /**
         * The consumed value is ignored.
         */
        @Override
        public void a(Object object) {
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    }

    public static final class EmptyRunnable
    implements Runnable {
        public EmptyRunnable() {
        }

        /**
         * Does nothing when run.
         */
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    }

    /**
     * Each error is wrapped in a new OnErrorNotImplementedException before being handed to be.a_2.a. It is never rethrown
     * here.
     */
    public static final class ErrorConsumer
    implements rd.b_2<Throwable> {
        public ErrorConsumer() {
        }

        @Override
        public void a(Throwable throwable) {
            be.a_2.a(new io.reactivex.exceptions.OnErrorNotImplementedException(throwable));
        }
    }
}
