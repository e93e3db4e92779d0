package app.cert.service;

import ua.com.cs.ifobs.mobile.dispatch.action.settings.LoadCertificateResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Brings the user's keys over from another device (LoadCertificateHandler); the result or the
 * failure goes to the callback.
 */
public interface CertificateManager {

    void loadCertificate(Callback<LoadCertificateResult> callback);
}
