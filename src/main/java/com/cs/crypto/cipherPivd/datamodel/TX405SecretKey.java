package com.cs.crypto.cipherPivd.datamodel;

/**
 * Личный ключ контейнера ПИВД с его состоянием и сертификатом.
 */
public class TX405SecretKey {

    private int version;
    private TX405ID id;
    private TX405SecretKeyStatusEnum status;
    private byte[] unspecifiedData;
    private boolean certExists;
    private TX405Certificate certificate;

    public TX405Certificate getCertificate() {
        return certificate;
    }

    public TX405ID getId() {
        return id;
    }

    public TX405SecretKeyStatusEnum getStatus() {
        return status;
    }

    public byte[] getUnspecifiedData() {
        return unspecifiedData;
    }

    public boolean isCertExists() {
        return certExists;
    }

    public void setCertExists(boolean certExists) {
        this.certExists = certExists;
    }

    public void setCertificate(TX405Certificate certificate) {
        this.certificate = certificate;
    }

    public void setId(TX405ID id) {
        this.id = id;
    }

    public void setStatus(TX405SecretKeyStatusEnum status) {
        this.status = status;
    }

    public void setUnspecifiedData(byte[] unspecifiedData) {
        this.unspecifiedData = unspecifiedData;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
