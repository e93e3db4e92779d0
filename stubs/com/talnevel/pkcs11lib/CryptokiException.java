// Stand-in for the PKCS#11 library's exception carrying a CKR_* code.
package com.talnevel.pkcs11lib;

public class CryptokiException extends RuntimeException {
    private final int ckr;

    public CryptokiException(int ckr) {
        super("PKCS#11 error 0x" + Integer.toHexString(ckr));
        this.ckr = ckr;
    }

    public int getCKR() {
        return ckr;
    }
}
