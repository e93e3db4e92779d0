// Stand-in for a PKCS#11 slot: no token is ever present.
package com.talnevel.pkcs11lib;

public class Slot {
    static final int CKR_TOKEN_NOT_PRESENT = 0xE0;
    final int id;

    Slot(int id) {
        this.id = id;
    }

    public Token getToken() {
        throw new CryptokiException(CKR_TOKEN_NOT_PRESENT);
    }

    public void CloseAllSessions() {
    }

    public int initToken(String soPin, String label) {
        return CKR_TOKEN_NOT_PRESENT;
    }

    @Override
    public String toString() {
        return "Slot " + id;
    }
}
