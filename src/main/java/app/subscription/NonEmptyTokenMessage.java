/*
 * Holds one shared instance whose d returns the fixed "token is not empty" text.
 */
package app.subscription;

import bf.a_2;
import cf.j_2;

public final class NonEmptyTokenMessage extends j_2 implements a_2 {

    public final static NonEmptyTokenMessage INSTANCE = new NonEmptyTokenMessage();

    public NonEmptyTokenMessage() {
        super(0);
    }

    @Override
    public Object d() {
        return "token is not empty";
    }
}
