/*
 * Mutable holder for the steps list that dispatch tasks pass to the wrapper's delegate.
 */
package app.tasks;

import java.util.List;

import o2.d_2;

public final class QueryInterceptorProgram implements d_2 {

    public List<Object> steps;
}
