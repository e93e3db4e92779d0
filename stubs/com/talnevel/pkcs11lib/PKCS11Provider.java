// Stand-in for the PKCS#11 library's C_* entry points: a module with no slots and no slot events.
package com.talnevel.pkcs11lib;

import com.sun.jna.Pointer;

public class PKCS11Provider {
    static final int CKR_OK = 0;
    static final int CKR_NO_EVENT = 8;

    public static int initialize(Pointer initArgs) {
        return CKR_OK;
    }

    public static int finalize(Pointer reserved) {
        return CKR_OK;
    }

    public static int getInfo(CryptokiInfo info) {
        return CKR_OK;
    }

    public static int waitForSlotEvent(int flags, LongRef slot, Pointer reserved) {
        return CKR_NO_EVENT;
    }
}
