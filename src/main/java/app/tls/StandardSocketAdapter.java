/*
 * Extends ReflectionSocketAdapter with a three-class constructor that passes the SSLSocket class
 * to the superclass. It also exposes one shared Companion instance.
 */
package app.tls;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import cf.f_2;

public final class StandardSocketAdapter extends ReflectionSocketAdapter {

    public static final Companion Companion = new Companion(null);

    public StandardSocketAdapter(Class<? super SSLSocket> cls, Class<? super SSLSocketFactory> cls2, Class<?> cls3) throws NoSuchMethodException {
        // NoSuchMethodException from the superclass constructor propagates to the caller.
        super(cls);
    }

    public static final class Companion {
        public Companion(f_2 marker) {
        }
    }

}
