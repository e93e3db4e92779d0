package com.cs.crypto.cipherPivd.datamodel;

/**
 * Подпись сертификата ПИВД.
 */
public class TX405Sign {

    private int version;
    private TX405ID id;
    private byte[] data;

    public int getVersion() {
        return version;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setId(TX405ID id) {
        this.id = id;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
