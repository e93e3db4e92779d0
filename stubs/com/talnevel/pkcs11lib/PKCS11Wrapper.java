// Stand-in for the PKCS#11 library's slot enumeration: there are no slots.
package com.talnevel.pkcs11lib;

public class PKCS11Wrapper {
    public static int[] getActiveSlot(boolean tokenPresent) {
        return new int[0];
    }
}
