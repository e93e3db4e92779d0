// Stand-in for a PKCS#11 attribute (CKA_* type and value: Integer, Boolean, String or bytes).
package com.talnevel.pkcs11lib;

import java.nio.charset.StandardCharsets;

public class CryptokiAttribute {
    final int type;
    private final Object value;

    public CryptokiAttribute(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /** The value as bytes (strings as UTF-8, integers as 4 bytes little-endian, booleans as one byte). */
    public byte[] getValue() {
        if (value == null || value instanceof byte[]) {
            return (byte[]) value;
        }
        if (value instanceof String) {
            return ((String) value).getBytes(StandardCharsets.UTF_8);
        }
        if (value instanceof Boolean) {
            return new byte[] {(byte) ((Boolean) value ? 1 : 0)};
        }
        int v = ((Number) value).intValue();
        return new byte[] {(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }
}
