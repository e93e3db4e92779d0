/*
 * Runs every configurator trust manager over the session's peer chain, only for hostnames listed
 * in hosts; a rejection propagates as an exception.
 */
package app.net.tls

import java.security.cert.X509Certificate
import java.util.Arrays

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

internal class PinnedHostnameVerifier(
        private val configurator: TrustConfigurator,
        private val hosts: Array<String>
) : HostnameVerifier {

    override fun verify(hostname: String, session: SSLSession): Boolean {
        // binarySearch needs hosts sorted ascending, or listed names may be missed.
        if (Arrays.binarySearch(hosts, hostname) >= 0 &&
                configurator.trustManagers != null) {
            for (trustManager in configurator.trustManagers!!) {
                // The cipher suite name is passed as authType.
                trustManager.checkServerTrusted(
                        session.peerCertificates.map { it as X509Certificate }.toTypedArray(),
                        session.cipherSuite
                )
            }
        }
        return true
    }
}
