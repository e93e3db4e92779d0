package app.net.tls

import app.ui.resources.StringIds

import android.annotation.SuppressLint

import java.io.IOException
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Accepts a server chain only if it contains the current or the new pinned certificate.
 * If no pinned certificates can be loaded, the platform's default trust validation is applied.
 */
internal class PinnedTrustManager(private val configurator: TrustConfigurator) : X509TrustManager {

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        val currentCertName = configurator.context.getString(StringIds.current_cert)
        val newCertName = configurator.context.getString(StringIds.new_cert)
        if (!currentCertName.isNullOrEmpty() && !newCertName.isNullOrEmpty()) {
            try {
                return arrayOf(
                        configurator.loadCertificate(currentCertName),
                        configurator.loadCertificate(newCertName)
                )
            } catch (e: CertificateException) {
                TrustConfigurator.log.warn("TrustedHttpsRequestConfigurator loadCerts", e)
            } catch (e: IOException) {
                TrustConfigurator.log.warn("TrustedHttpsRequestConfigurator loadCerts", e)
            }
        }

        return emptyArray()
    }

    @SuppressLint("NOP", "TrustAllX509TrustManager")
    override fun checkClientTrusted(certificates: Array<X509Certificate>?, authType: String?) {
        // NOP on client side.
    }

    /**
     * @param certificates The peer's certificate chain. The peer's own certificate is at array
     * index 0 and the CA certificate is at the last index.
     * @param authType not used
     */
    override fun checkServerTrusted(certificates: Array<X509Certificate>?, authType: String?) {
        val trustedCerts = acceptedIssuers
        if (trustedCerts.isEmpty()) {
            systemTrustManager().checkServerTrusted(certificates, authType)
            return
        }
        require(!certificates.isNullOrEmpty()) { "Certs chain contains no certificates" }
        for (cert in certificates) {
            cert.checkValidity()
        }
        when {
            certificates.contains(trustedCerts[0]) -> {
                trustedCerts[0].checkValidity()
            }
            certificates.contains(trustedCerts[1]) -> {
                trustedCerts[1].checkValidity()
            }
            else -> throw CertificateException(String.format("Certificates %s are not trusted by current valid.", certificates.toString()))
        }
    }

    private fun systemTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
}
