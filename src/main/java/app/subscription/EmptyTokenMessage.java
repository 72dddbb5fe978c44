/*
 * Supplies the fixed "token is empty" text through d, from one shared instance.
 */
package app.subscription;

import bf.a_2;
import cf.j_2;

public final class EmptyTokenMessage extends j_2 implements a_2 {

    public final static EmptyTokenMessage INSTANCE = new EmptyTokenMessage();

    public EmptyTokenMessage() {
        super(0);
    }

    @Override
    public Object d() {
        return "token is empty";
    }
}
