/*
 * Adapts BouncyCastle JSSE sockets: it reads the negotiated ALPN protocol and sets the ALPN list
 * built from OkHttp's protocols through the socket's parameters. FACTORY accepts a socket only
 * when BouncyCastlePlatform is supported and the socket is a BCSSLSocket, and it then builds a new
 * adapter. Unlike the Conscrypt and Android adapters, this one does not turn on session tickets.
 */
package app.tls

import okhttp3.internal.platform.BouncyCastlePlatform
import platform.PlatformInfo
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.Protocol
import app.tls.DelegatingSocketAdapter.SocketAdapterFactory
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {

  override fun supportsTlsExtensions(): Boolean {
    return BouncyCastlePlatform.isSupported
  }

  override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Casts without checking, so the socket must be one that matchesSocket accepts or the cast
    // throws.
    val bcJsseSocket = sslSocket as BCSSLSocket
    // A null or empty protocol comes back as null.
    return bcJsseSocket.applicationProtocol.takeIf { it != null && it != "" }
  }

  override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    // Other socket types are left unchanged, with no error.
    if (matchesSocket(sslSocket)) {
      val sslSocketWithOptions = sslSocket as BCSSLSocket
      // The parameters are read, given the new ALPN list and set back on the socket.
      val sslParameters = sslSocketWithOptions.parameters
      sslParameters.applicationProtocols = PlatformInfo.alpnProtocolNames(protocols).toTypedArray()
      sslSocketWithOptions.parameters = sslParameters
    }
  }

  companion object {
    val FACTORY: SocketAdapterFactory = object : SocketAdapterFactory {
      override fun matchesSocket(sslSocket: SSLSocket) = BouncyCastlePlatform.isSupported &&
              sslSocket is BCSSLSocket

      // The adapter keeps no state, so a new one for each socket is enough.
      override fun buildSocketAdapter(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
    }
  }
}
