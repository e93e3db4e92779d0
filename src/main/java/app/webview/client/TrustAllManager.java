/*
 * X509 trust manager that delegates every client check, server check and issuer query to the
 * platform's default trust manager, found once at construction. Certificates are therefore
 * accepted or rejected exactly as the platform would decide, and any CertificateException from the
 * delegate passes straight to the caller.
 */
package app.webview.client;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;

public class TrustAllManager implements X509TrustManager {
    /**
     * Set once in the constructor and read by each check below.
     */
    private final X509TrustManager systemTrustManager;

    public TrustAllManager(MainActivity mainActivity) {
        this.systemTrustManager = findSystemTrustManager();
    }

    // Trust manager backed by the platform's certificate store
    private static X509TrustManager findSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore selects the system's default certificate store, and the cast picks
            // the init(KeyStore) overload over init(ManagerFactoryParameters).
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory offers is kept.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Algorithm or key store failures become an unchecked IllegalStateException, so
            // construction fails instead of leaving a null delegate.
            throw new IllegalStateException(e);
        }
        // Reached only when the factory offers no X509 trust manager at all.
        throw new IllegalStateException("No X509TrustManager available");
    }

    // javax.net.ssl.X509TrustManager
    @Override
    public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        this.systemTrustManager.checkClientTrusted(x509CertificateArr, str);
    }

    // javax.net.ssl.X509TrustManager
    @Override
    public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        this.systemTrustManager.checkServerTrusted(x509CertificateArr, str);
    }

    // javax.net.ssl.X509TrustManager
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return this.systemTrustManager.getAcceptedIssuers();
    }
}
