/*
 * Configures Conscrypt sockets: configureTls turns on session tickets and sets the ALPN list built
 * from OkHttp's protocols, and getSelectedProtocol reads the negotiated protocol. Every method
 * checks Conscrypt.isConscrypt first, so other sockets are left alone and give null. FACTORY also
 * requires ConscryptPlatform to be supported before it builds an adapter.
 */
package app.tls

import okhttp3.internal.platform.ConscryptPlatform
import platform.PlatformInfo
import org.conscrypt.Conscrypt
import okhttp3.Protocol
import app.tls.DelegatingSocketAdapter.SocketAdapterFactory
import javax.net.ssl.SSLSocket

/**
 * Socket adapter for sockets provided by [org.conscrypt].
 */
class ConscryptSocketAdapter : SocketAdapter {
  override fun supportsTlsExtensions(): Boolean {
    return ConscryptPlatform.isSupported
  }

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(sslSocket)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return when {
      // Non-Conscrypt sockets give null instead of throwing, unlike the BouncyCastle adapter's
      // cast.
      matchesSocket(sslSocket) -> Conscrypt.getApplicationProtocol(sslSocket)
      else -> null
    }
  }

  override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    if (matchesSocket(sslSocket)) {
      // Session tickets are enabled before the ALPN list is set, and both happen only for
      // Conscrypt sockets.
      Conscrypt.setUseSessionTickets(sslSocket, true)
      Conscrypt.setApplicationProtocols(sslSocket,
          PlatformInfo.alpnProtocolNames(protocols).toTypedArray())
    }
  }

  companion object {
    val FACTORY: SocketAdapterFactory = object : SocketAdapterFactory {
      override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        // Both the platform check and the socket check must pass, so a Conscrypt socket is refused
        // when ConscryptPlatform is not supported.
        return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
      }

      override fun buildSocketAdapter(sslSocket: SSLSocket): SocketAdapter {
        // The adapter keeps no state, so each call returns a new one.
        return ConscryptSocketAdapter()
      }
    }
  }
}
