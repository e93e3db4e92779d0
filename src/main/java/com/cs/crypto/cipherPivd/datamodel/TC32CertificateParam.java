package com.cs.crypto.cipherPivd.datamodel;

/**
 * Открытый ключ ГОСТ 34.310 в сертификате ПИВД: параметры P, Q, A и ключ Y (байты в порядке контейнера).
 */
public class TC32CertificateParam {

    private byte[] paramP;
    private byte[] paramQ;
    private byte[] paramA;
    private byte[] keyY;

    public byte[] getKeyY() {
        return keyY;
    }

    public byte[] getParamA() {
        return paramA;
    }

    public byte[] getParamP() {
        return paramP;
    }

    public byte[] getParamQ() {
        return paramQ;
    }

    public void setKeyY(byte[] keyY) {
        this.keyY = keyY;
    }

    public void setParamA(byte[] paramA) {
        this.paramA = paramA;
    }

    public void setParamP(byte[] paramP) {
        this.paramP = paramP;
    }

    public void setParamQ(byte[] paramQ) {
        this.paramQ = paramQ;
    }
}
