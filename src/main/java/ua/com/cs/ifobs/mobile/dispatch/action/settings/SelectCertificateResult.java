package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo;

public class SelectCertificateResult implements Result {

    public CertificateInfo certificate;

    public SelectCertificateResult() {
    }

    public SelectCertificateResult(CertificateInfo certificate) {
        this.certificate = certificate;
    }

    public CertificateInfo getCertificate() {
        return certificate;
    }
}
