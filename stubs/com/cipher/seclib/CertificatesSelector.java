// Stand-in for Cipher seclib's certificate search criteria (owner id and certificate profile).
package com.cipher.seclib;

public class CertificatesSelector {
    private Object ownerID;
    private short certProfileID;

    public void setOwnerID(Object ownerID) {
        this.ownerID = ownerID;
    }

    public void setCertProfileID(short certProfileID) {
        this.certProfileID = certProfileID;
    }
}
