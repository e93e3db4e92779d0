// Stand-in for Cipher seclib's signature value.
package com.cipher.seclib;

public class SLSign {
    private final byte[] value;

    public SLSign(byte[] value) {
        this.value = value.clone();
    }

    public byte[] toBytes() {
        return value.clone();
    }
}
