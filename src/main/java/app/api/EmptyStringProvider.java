/*
 * Returns an empty string from d. TrackingRequest passes the shared INSTANCE to
 * CommonUtils.ignoreWithDefault.
 */
package app.api;

import bf.a_2;

import cf.j_2;

public final class EmptyStringProvider extends j_2 implements a_2 {

    public static final EmptyStringProvider INSTANCE = new EmptyStringProvider();

    public EmptyStringProvider() {
        super(0);
    }

    @Override
    public Object d() {
        return "";
    }
}
