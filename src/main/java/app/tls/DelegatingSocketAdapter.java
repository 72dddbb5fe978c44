/*
 * Stands in for a SocketAdapter and builds the real adapter from the first socket the factory
 * accepts. That adapter is then reused for every later socket. Protocol reads and TLS setup are
 * forwarded to it, and they do nothing while no socket has matched.
 */
package app.tls;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;

public final class DelegatingSocketAdapter implements SocketAdapter {

    public final SocketAdapterFactory factory;
    /**
     * This stays null until findDelegate builds it. Once set it is never replaced, even for a
     * socket the factory would reject.
     */
    public SocketAdapter delegate;

    public DelegatingSocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.factory = socketAdapterFactory;
    }

    @Override
    public boolean matchesSocket(SSLSocket sSLSocket) {
        return this.factory.matchesSocket(sSLSocket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        SocketAdapter delegate = findDelegate(sSLSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sSLSocket);
        }
        // Null is returned while no socket has matched and no adapter exists.
        return null;
    }

    @Override
    public boolean supportsTlsExtensions() {
        // Returns true even before any delegate exists.
        return true;
    }

    @Override
    public void configureTls(SSLSocket sSLSocket, String str, List<? extends Protocol> list) throws IOException, NoSuchMethodException {
        SocketAdapter delegate = findDelegate(sSLSocket);
        if (delegate != null) {
            delegate.configureTls(sSLSocket, str, list);
        }
    }

    /**
     * The lock lets only one thread build the adapter, and the first matching socket decides it.
     * Example: a first, non-matching socket gets null and leaves delegate null. A later matching
     * socket builds it, and every call after that returns the same adapter without checking the
     * socket.
     */
    public final synchronized SocketAdapter findDelegate(SSLSocket sSLSocket) throws NoSuchMethodException {
        if (delegate == null && factory.matchesSocket(sSLSocket)) {
            delegate = factory.buildSocketAdapter(sSLSocket);
        }
        return delegate;
    }

    public interface SocketAdapterFactory {
        boolean matchesSocket(SSLSocket sSLSocketParam);

        SocketAdapter buildSocketAdapter(SSLSocket sSLSocketParam) throws NoSuchMethodException;
    }

}
