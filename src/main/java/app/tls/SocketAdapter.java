/*
 * Defines per-socket TLS handling: testing whether a socket fits, configuring TLS with a string
 * and a protocol list, and reading the selected protocol.
 */
package app.tls;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SocketAdapter {
    boolean matchesSocket(SSLSocket sSLSocket);
    String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException;
    boolean supportsTlsExtensions();
    void configureTls(SSLSocket sSLSocketParam, String str, List<? extends Protocol> listParam) throws IOException, NoSuchMethodException;
}
