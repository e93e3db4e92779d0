// Stand-in for the PKCS#11 token description (CK_TOKEN_INFO).
package com.talnevel.pkcs11lib;

public class TokenInfo {
    private String label;
    private String model;
    private String serialNumber;

    public String getLabel() {
        return label;
    }

    public String getModel() {
        return model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
