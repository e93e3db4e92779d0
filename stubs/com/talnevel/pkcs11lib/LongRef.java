// Stand-in for the PKCS#11 library's by-reference slot id.
package com.talnevel.pkcs11lib;

public class LongRef {
    int value;

    public int val() {
        return value;
    }
}
