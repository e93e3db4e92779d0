package ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateBankRequestSendOtpResponse;

public class CertificateBankRequestSendOtpResult implements Result {

    public CertificateBankRequestSendOtpResponse response;

    public CertificateBankRequestSendOtpResult() {
    }

    public CertificateBankRequestSendOtpResult(CertificateBankRequestSendOtpResponse response) {
        this.response = response;
    }

    public CertificateBankRequestSendOtpResponse getResponse() {
        return response;
    }
}
