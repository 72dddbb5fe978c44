// Stand-in under the renamed name that the decompiled code uses for okhttp3.internal.tls.CertificateChainCleaner.
package certificates;

public abstract class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    protected CertificateChainCleaner() {
    }
}
