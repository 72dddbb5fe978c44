/*
 * Returns a fixed success message from d. One shared INSTANCE serves every caller.
 */
package app.api;

import bf.a_2;

import cf.j_2;

public final class LogSuccess extends j_2 implements a_2 {

    public static final LogSuccess INSTANCE = new LogSuccess();

    public LogSuccess() {
        super(0);
    }

    @Override
    public Object d() {
        return "SendActionInteractiveRequest: onResponse";
    }

}
