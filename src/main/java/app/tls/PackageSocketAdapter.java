/*
 * Accepts SSL sockets by comparing the class name against the package name. For a match, it builds
 * a ReflectionSocketAdapter from the socket's OpenSSLSocketImpl ancestor class.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import kf.h_2;
import kotlin.jvm.internal.Intrinsics;

public final class PackageSocketAdapter implements DelegatingSocketAdapter.SocketAdapterFactory {

    public final String packageName;

    public PackageSocketAdapter(String str) {
        this.packageName = str;
    }

    @Override
    public SocketAdapter buildSocketAdapter(SSLSocket sSLSocket) throws NoSuchMethodException {
        Intrinsics.checkNotNullParameter(sSLSocket, "sslSocket");
        ReflectionSocketAdapter.Companion companion = ReflectionSocketAdapter.Companion;
        Class cls = sSLSocket.getClass();
        Class cls2 = cls;
        // Walks up from the socket's own class to the first class whose simple name is
        // OpenSSLSocketImpl. Example: for x.SocketImpl extending x.OpenSSLSocketImpl, the loop
        // stops at the superclass. Running past Object throws AssertionError.
        while (!Intrinsics.areEqual(cls2.getSimpleName(), "OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
            }
        }
        return new ReflectionSocketAdapter(cls2);
    }

    @Override
    public boolean matchesSocket(SSLSocket sSLSocket) {
        Intrinsics.checkNotNullParameter(sSLSocket, "sslSocket");
        // The string compared with the class name is packageName followed by '.'.
        return h_2.V(sSLSocket.getClass().getName(), androidx.compose.ui.platform.d_2.b(new StringBuilder(), this.packageName, '.'), false, 2);
    }

}
