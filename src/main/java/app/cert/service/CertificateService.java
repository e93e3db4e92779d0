/*
 * Declares the certificate contract on top of CertificateManager: callers register a listener,
 * load or request certificate details, store login credentials or an external certificate, request
 * a bank certificate with a confirmation code, manage the private-key password and its biometric
 * use, and query external certificate authorities. Some operations report through a Callback or
 * ResultCallback, while others hand a response DTO straight back to the caller.
 */
package app.cert.service;

import android.content.Context;

import app.session.ResultCallback;
import app.storage.extra.ExtraStorage;

import java.io.File;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.AssignExternalCertResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateBankRequestServiceResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.GetExternalCertAuthoritiesResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.GetUserExternalCertAuthorityResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SetPrivateKeyPasswordUseBiometricsResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.LoadCertificateResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public interface CertificateService extends CertificateManager {

    void setCertificateListener(CertificateListener listener);

    CertificateInfo getCertificateInfo();

    /**
     * The outcome arrives through the callback as a LoadCertificateResult rather than as a return
     * value.
     */
    void loadCertificate(Callback<LoadCertificateResult> callback);

    /**
     * Gives a boolean at once and also takes a ResultCallback typed on File, so one call carries
     * two separate outcomes.
     */
    boolean deleteAll(ResultCallback<File> callback);

    String getCertificatePassword();

    void storeCredentials(String login, String password);

    void requestCertificateInfo(String login, String password, Context context, Callback<CertificateInfo> callback);

    AssignExternalCertResponse assignExternalCert(ExternalCertAuthorityDTO authority, String taxCode, String login, String password);

    void storeExternalCert(ExternalCertAuthorityDTO authority, String taxCode, String path, String password, CertificateInfo certificateInfo);

    /**
     * Takes the storage object, the key password and a confirmation code together and answers
     * synchronously with the bank's response DTO.
     */
    CertificateBankRequestServiceResponse requestBankCertificate(ExtraStorage dao, String password, String confirmationCode);

    SetPrivateKeyPasswordUseBiometricsResponse setKeyPasswordUseBiometrics(boolean useBiometrics, String password);

    void setKeyPassword(String password);

    void cancel();

    SmsAttemptResponse sendSmsAttempt(SmsAttemptRequest request);

    GetExternalCertAuthoritiesResponse getExternalCertAuthorities();

    GetUserExternalCertAuthorityResponse getUserExternalCertAuthority();

    CertificateInfo loadCertificateInfo(String token);

    /**
     * Declares no methods, so a registered listener receives no callbacks through this type.
     */
    interface CertificateListener {


    }
}
