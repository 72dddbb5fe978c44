/*
 * Builds the failure message each time d runs by appending the stored throwable's toString. A null
 * throwable prints as "null".
 */
package app.api;

import bf.a_2;

import cf.j_2;

public final class LogFailureMessage extends j_2 implements a_2 {

    final public Throwable throwable;

    public LogFailureMessage(Throwable t) {
        super(0);
        this.throwable = t;
    }

    @Override
    public Object d() {
        return new StringBuilder("SendActionInteractiveRequest: onFailure throwable = ").append(throwable).toString();
    }
}
