// Stands for okhttp's internal okhttp3.internal.tls.TrustRootIndex.
package trust

import java.security.cert.X509Certificate

interface TrustAnchorFinder {
    /** The trusted CA that signed cert, or null. */
    fun findTrustAnchor(cert: X509Certificate): X509Certificate?
}
