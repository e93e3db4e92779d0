package com.cs.crypto.cipherPivd.datamodel;

/**
 * Сертификат ПИВД.
 */
public class TX405Certificate {

    private String type;
    private int version;
    private TX405ID id;
    private TX405Data certificateData;
    private TX405Prop certificateProp;
    private TX405Sign certificateSign;

    public TX405Data getCertificateData() {
        return certificateData;
    }

    public TX405Prop getCertificateProp() {
        return certificateProp;
    }

    public TX405ID getId() {
        return id;
    }

    public void setCertificateData(TX405Data certificateData) {
        this.certificateData = certificateData;
    }

    public void setCertificateProp(TX405Prop certificateProp) {
        this.certificateProp = certificateProp;
    }

    public void setCertificateSign(TX405Sign certificateSign) {
        this.certificateSign = certificateSign;
    }

    public void setId(TX405ID id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
