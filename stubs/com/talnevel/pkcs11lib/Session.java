// Stand-in for a PKCS#11 session; as no token is ever present, every operation reports an invalid session.
package com.talnevel.pkcs11lib;

import java.util.List;

public class Session {
    static final int CKR_SESSION_HANDLE_INVALID = 0xB3;

    private static CryptokiException invalid() {
        return new CryptokiException(CKR_SESSION_HANDLE_INVALID);
    }

    public boolean isOpen() {
        return false;
    }

    public void close() {
    }

    public SessionObjects getObjects() {
        throw invalid();
    }

    public int login(int userType, String pin) {
        return CKR_SESSION_HANDLE_INVALID;
    }

    public int logout() {
        return CKR_SESSION_HANDLE_INVALID;
    }

    public int setPIN(String oldPin, String newPin) {
        return CKR_SESSION_HANDLE_INVALID;
    }

    public int initPIN(String pin) {
        return CKR_SESSION_HANDLE_INVALID;
    }

    public void signInit(Mechanism mechanism, Key key) {
        throw invalid();
    }

    public byte[] sign(byte[] data) {
        throw invalid();
    }

    public void verifyInit(Mechanism mechanism, Key key) {
        throw invalid();
    }

    public int verify(byte[] data, byte[] signature) {
        return CKR_SESSION_HANDLE_INVALID;
    }

    public Key[] generateKeyPair(Mechanism mechanism, List<CryptokiAttribute> publicTemplate,
                                 List<CryptokiAttribute> privateTemplate) {
        throw invalid();
    }
}
