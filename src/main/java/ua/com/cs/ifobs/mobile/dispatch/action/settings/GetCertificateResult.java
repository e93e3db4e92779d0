package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo;

public class GetCertificateResult implements Result {

    public CertificateInfo certificate;

    public GetCertificateResult() {
    }

    public GetCertificateResult(CertificateInfo certificate) {
        this.certificate = certificate;
    }

    public CertificateInfo getCertificate() {
        return certificate;
    }
}
