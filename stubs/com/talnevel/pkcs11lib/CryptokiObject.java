// Stand-in for a PKCS#11 object on a token.
package com.talnevel.pkcs11lib;

public class CryptokiObject {
    private final CryptokiAttributes attributes = new CryptokiAttributes();

    public CryptokiAttributes getAttributes() {
        return attributes;
    }
}
