/*
 * Holds the delegate that dispatch tasks call with SQL text and its arguments.
 */
package app.tasks;

import o2.b_2;
import t.d_2;

public final class SqliteDatabaseWrapper implements b_2 {

    public d_2 delegate;
}
