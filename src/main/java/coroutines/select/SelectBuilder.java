/*
 * Interface for a clause source that registers a block to run against a given SelectInstance.
 */
package coroutines.select;

import bf.p_2;

public interface SelectBuilder<Q> {
    public <R> void registerClause(SelectInstance<? super R> instance, p_2<? super Q, ? super kotlin.coroutines.Continuation<? super R>, ? extends Object> block);
}
