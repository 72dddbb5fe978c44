/*
 * Cleans a server's certificate chain for OkHttp by passing it to
 * X509TrustManagerExtensions.checkServerTrusted together with the hostname, and returns the chain
 * that call gives back. A CertificateException is rethrown as SSLPeerUnverifiedException with the
 * original as its cause, so callers see the exception type the clean method declares. Equality
 * depends only on which trust manager instance is held.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidCertificateChainCleaner(
    private val trustManager: X509TrustManager,
    private val x509TrustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
    @Suppress("UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        try {
            val certificates = (chain as List<X509Certificate>).toTypedArray()
            // "RSA" is passed as the authType argument along with the hostname.
            return x509TrustManagerExtensions.checkServerTrusted(
                certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            val ssle = SSLPeerUnverifiedException(e.message)
            ssle.initCause(e)
            throw ssle
        }
    }

    /**
     * Two cleaners are equal only when they hold the very same trust manager instance.
     */
    override fun equals(other: Any?) = other is AndroidCertificateChainCleaner &&
        other.trustManager === trustManager

    /**
     * Uses the identity hash of that same instance, so it agrees with equals.
     */
    override fun hashCode() = System.identityHashCode(trustManager)

}
