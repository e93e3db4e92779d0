// Stand-in for a PKCS#11 X.509 certificate object (CKA_VALUE 0x11).
package com.talnevel.pkcs11lib;

public class X509Certificate extends CryptokiObject {
    public byte[] getValue() {
        CryptokiAttribute a = getAttributes().get(0x11);
        return a == null ? null : a.getValue();
    }
}
