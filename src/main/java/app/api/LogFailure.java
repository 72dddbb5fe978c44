/*
 * Returns a fixed failure message from d. One shared INSTANCE serves every caller.
 */
package app.api;

import bf.a_2;

import cf.j_2;

public final class LogFailure extends j_2 implements a_2 {

    public static final LogFailure INSTANCE = new LogFailure();

    public LogFailure() {
        super(0);
    }

    @Override
    public Object d() {
        return "SendActionInteractiveRequest: onFailure";
    }

}
