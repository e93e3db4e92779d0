package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

public class SignResult implements CommonDTO {

    public String encryptedData;

    public CertificateInfo certificate;

    public String key;

    public SignResult() {
    }

    public SignResult(String encryptedData, CertificateInfo certificate) {
        this.encryptedData = encryptedData;
        this.certificate = certificate;
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    public CertificateInfo getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateInfo certificate) {
        this.certificate = certificate;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
