package hostname

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * The certificates in src/test/resources/hostname are self-signed keytool certificates:
 * san.pem has DNS names *.landeno.in and landeno.in (CN ignored.example), cn.pem has no
 * alternative names and the subject OU="Mobile, Web", CN=*.cdn.landeno.in, O=Landeno, and ip.pem
 * has the IP address 10.0.2.2. hex.pem has no alternative names and the subject
 * OID.1.2.3.4=foo, CN=*.hex.landeno.in, whose first value reads back hex-encoded (#1303666f6f).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificateHostnameVerifierTest {

    private fun cert(name: String): X509Certificate =
        javaClass.getResourceAsStream("/hostname/$name.pem")!!.use {
            CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate
        }

    @Test
    fun hostIsCheckedAgainstDnsNamesThenCommonNameThenIpAddresses() {
        val san = cert("san")
        assertTrue(CertificateHostnameVerifier.matchesCertificate("API.Landeno.in", san))
        assertTrue(CertificateHostnameVerifier.matchesCertificate("landeno.in", san))
        // DNS names rule out the common name.
        assertFalse(CertificateHostnameVerifier.matchesCertificate("ignored.example", san))

        // No DNS names: the CN is found behind an escaped comma in the RFC 2253 subject.
        val cn = cert("cn")
        assertTrue(CertificateHostnameVerifier.matchesCertificate("img.cdn.landeno.in", cn))
        assertFalse(CertificateHostnameVerifier.matchesCertificate("web", cn))
        assertFalse(CertificateHostnameVerifier.matchesCertificate("cdn.landeno.in", cn))
        assertTrue(CertificateHostnameVerifier.matchesCertificate("a.hex.landeno.in", cert("hex")))

        val ip = cert("ip")
        assertTrue(CertificateHostnameVerifier.matchesCertificate("10.0.2.2", ip))
        assertFalse(CertificateHostnameVerifier.matchesCertificate("10.0.2.3", ip))
        // An IP literal is never matched against DNS names or the CN.
        assertFalse(CertificateHostnameVerifier.matchesCertificate("10.0.2.2", cert("cn")))
    }

    @Test
    fun wildcardCoversExactlyOneLeftmostLabel() {
        val match = CertificateHostnameVerifier::matchesHostname
        assertTrue(match("a.landeno.in", "*.landeno.in"))
        assertTrue(match("a.landeno.in.", "*.Landeno.IN"))
        assertTrue(match("landeno.in", "landeno.in."))
        assertFalse(match("a.b.landeno.in", "*.landeno.in"))
        assertFalse(match("landeno.in", "*.landeno.in"))
        assertFalse(match("a.landeno.in", "a*.landeno.in"))
        assertFalse(match("a.b.in", "*.*.in"))
        assertFalse(match("a.in", "*."))
        assertFalse(match(".landeno.in", "*.landeno.in"))
        assertFalse(match("landeno.in..", "landeno.in"))
        assertFalse(match("landeno.in", ""))
    }
}
