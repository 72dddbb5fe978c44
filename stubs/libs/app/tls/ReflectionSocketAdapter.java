// Stand-in under the renamed name that the decompiled code uses for
// okhttp3.internal.platform.android.AndroidSocketAdapter (the reflective adapter for a platform SSLSocket
// class), seen through the tree's own SocketAdapter interface (supportsTlsExtensions = isSupported,
// configureTls = configureTlsExtensions).
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

public class ReflectionSocketAdapter extends AndroidSocketAdapter implements SocketAdapter {
    public ReflectionSocketAdapter(Class<? super SSLSocket> sslSocketClass) {
        super(sslSocketClass);
    }

    @Override
    public boolean supportsTlsExtensions() {
        return isSupported();
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        configureTlsExtensions(sslSocket, hostname, protocols);
    }
}
