package app.net.tls

import android.content.Context
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.IOException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * Pins HTTPS to the bank's certificates: the current and the new one, shipped in assets under the
 * names of the string resources current_cert and new_cert. configure makes every HttpsURLConnection
 * (the SOAP transport's) check the server chain with PinnedTrustManager and PinnedHostnameVerifier.
 */
class TrustConfigurator(val context: Context) {

    /** Set by configure; until then the hostname verifier checks nothing. */
    var trustManagers: Array<X509TrustManager>? = null

    /** Reads the X.509 certificate shipped in assets under this name. */
    @Throws(CertificateException::class, IOException::class)
    fun loadCertificate(name: String): X509Certificate =
        context.assets.open(name).use {
            CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate
        }

    /** Installs the pinned trust manager and hostname verifier for these hosts as HTTPS defaults. */
    fun configure(vararg hosts: String) {
        val managers = arrayOf<X509TrustManager>(PinnedTrustManager(this))
        trustManagers = managers
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, managers, SecureRandom())
        HttpsURLConnection.setDefaultSSLSocketFactory(TlsSocketFactory(sslContext.socketFactory))
        HttpsURLConnection.setDefaultHostnameVerifier(PinnedHostnameVerifier(this, hosts.sorted().toTypedArray()))
    }

    companion object {
        @JvmField
        val log: Logger = LoggerFactory.getLogger(TrustConfigurator::class.java)
    }
}
