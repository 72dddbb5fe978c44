/*
 * Mutable holder pairing SQL text with a delegate and its bound arguments.
 */
package app.tasks;

import java.util.List;

import o2.f_2;
import t.d_2;

public final class BoundStatement implements f_2 {

    public String sql;

    public d_2 delegate;

    public List<Object> arguments;
}
