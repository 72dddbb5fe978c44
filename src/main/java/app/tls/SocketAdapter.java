package app.tls;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import wf.y_2;

public interface SocketAdapter {
    boolean matchesSocket(SSLSocket sSLSocket);
    String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException;
    boolean supportsTlsExtensions();
    void configureTls(SSLSocket sSLSocketParam, String str, List<? extends y_2> listParam) throws IOException, NoSuchMethodException;
}
