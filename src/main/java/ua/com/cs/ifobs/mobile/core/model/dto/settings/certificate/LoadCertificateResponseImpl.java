package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

public class LoadCertificateResponseImpl implements CommonDTO {

    public CertificateInfo certificateInfo;

    public LoadCertificateResponseImpl() {
    }

    public CertificateInfo getCertificateInfo() {
        return certificateInfo;
    }

    public void setCertificateInfo(CertificateInfo certificateInfo) {
        this.certificateInfo = certificateInfo;
    }
}
