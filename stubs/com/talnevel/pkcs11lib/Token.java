// Stand-in for a PKCS#11 token (never present, see Slot.getToken).
package com.talnevel.pkcs11lib;

public class Token {
    private TokenInfo info;
    private Slot slot;

    public TokenInfo getInfo() {
        return info;
    }

    public Slot getSlot() {
        return slot;
    }

    public Session openSession(int flags, Object application, Object notify) {
        throw new CryptokiException(Slot.CKR_TOKEN_NOT_PRESENT);
    }
}
