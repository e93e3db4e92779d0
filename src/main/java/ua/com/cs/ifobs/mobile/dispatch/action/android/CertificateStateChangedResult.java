package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo;

public class CertificateStateChangedResult implements Result {

    public boolean trusted;

    public boolean expired;

    public CertificateInfo certificate;

    public CertificateStateChangedResult() {
    }

    public CertificateStateChangedResult(boolean trusted, boolean expired, CertificateInfo certificate) {
        this.trusted = trusted;
        this.expired = expired;
        this.certificate = certificate;
    }

    public boolean isTrusted() {
        return trusted;
    }

    public boolean isExpired() {
        return expired;
    }

    public CertificateInfo getCertificate() {
        return certificate;
    }
}
