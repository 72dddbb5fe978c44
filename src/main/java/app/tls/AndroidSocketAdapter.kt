/*
 * Adapts sockets that Android's SSLSockets supports: configureTls turns on session tickets and
 * sets the ALPN list built from OkHttp's protocols, and getSelectedProtocol reads the negotiated
 * protocol back. The NewApi lint check is suppressed, and in this class the only API-level check
 * is SdkSupport, which supportsTlsExtensions reports.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import platform.PlatformInfo
import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket) = SSLSockets.isSupportedSocket(sslSocket)

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        sslSocket.applicationProtocol.takeIf { it != null && it != "" }

    override fun supportsTlsExtensions() = SdkSupport.isAvailable()

    @SuppressLint("NewApi")
    override fun configureTls(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            // The parameters are read, changed and set back on the socket so that the new ALPN
            // list takes effect.
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = PlatformInfo.alpnProtocolNames(protocols)
                    .toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException from the platform is rethrown as IOException, keeping it
            // as the cause.
            throw IOException("Android internal error", iae)
        }
    }

    object SdkSupport {
        fun isAvailable(): Boolean {
            // Both must hold: running on Android and API level 29 or higher.
            return PlatformInfo.isAndroid && Build.VERSION.SDK_INT >= 29
        }
    }
}
