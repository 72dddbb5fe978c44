/*
 * Contract for one select operation. It exposes its continuation, reports whether it is selected,
 * and offers resume steps that take descriptors or an exception.
 */
package coroutines.select;

import rf.a_2;

import rf.i_2;

public interface SelectInstance<Q> {
    public kotlin.coroutines.Continuation<Q> getContext();

    public boolean isSelected();

    public void resumeWithException(Throwable exception);

    public Object completeResume(a_2 descriptor);

    public Object tryResume(i_2.c_2 prepareOp);
}
