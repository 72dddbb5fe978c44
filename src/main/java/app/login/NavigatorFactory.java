/*
 * A shared function object that takes no arguments; each call to invoke returns a new
 * PasswordMaskTransformation. super(0) declares its arity as zero.
 */
package app.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigatorFactory extends Lambda<Object> implements Function0<Object> {
    public static final NavigatorFactory INSTANCE = new NavigatorFactory();

    @Override
    public java.lang.Object invoke() {
        return new PasswordMaskTransformation();
    }

    public NavigatorFactory() {
        super(0);
    }
}
