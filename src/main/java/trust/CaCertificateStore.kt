/*
 * Indexes CA certificates by subject name so OkHttp's TrustRootIndex can find a certificate's
 * issuer. Candidates whose subject equals the certificate's issuer name are tried in order. The
 * first one whose public key verifies the signature is returned, or null if none does.
 */
package trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal
import okhttp3.internal.tls.TrustRootIndex

class CaCertificateStore(vararg caCerts: X509Certificate) : TrustRootIndex {
  @JvmField
  val certificatesByIssuer: Map<X500Principal, Set<X509Certificate>> = caCerts
      .groupBy { it.subjectX500Principal }
      .mapValues { it.value.toSet() }

  override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
    val issuerX500Principal = cert.issuerX500Principal
    return certificatesByIssuer[issuerX500Principal]?.firstOrNull { ca ->
      try {
        // verify throws when the signature doesn't match, and the catch turns that into false.
        cert.verify(ca.publicKey)
        true
      } catch (e: Exception) {
        false
      }
    }
  }

  override fun equals(other: Any?): Boolean =
      other === this ||
      (other is CaCertificateStore && other.certificatesByIssuer == certificatesByIssuer)

  override fun hashCode(): Int = certificatesByIssuer.hashCode()
}
