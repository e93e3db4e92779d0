/*
 * Singleton hostname verifier that first passes the host and session to
 * MainActivity.verifyHostname, discarding any result. It then returns the decision of the
 * platform's default HttpsURLConnection hostname verifier.
 */
package app.webview.client;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    public static final AcceptAllHostnameVerifier INSTANCE = new AcceptAllHostnameVerifier();

    private AcceptAllHostnameVerifier() {
    };

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        MainActivity.verifyHostname(str, sSLSession);
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
