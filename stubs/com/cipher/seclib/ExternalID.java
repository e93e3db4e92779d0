// Stand-in for Cipher seclib's external (KMS) key id.
package com.cipher.seclib;

import java.nio.charset.StandardCharsets;

public class ExternalID {
    private final byte[] id;

    public ExternalID(String id) {
        this.id = id.getBytes(StandardCharsets.US_ASCII);
    }

    /** Copies the id's characters into buf at off; withLength puts a length byte before them. */
    public void toBytes(byte[] buf, int off, boolean withLength) {
        int p = off;
        if (withLength) {
            buf[p++] = (byte) id.length;
        }
        System.arraycopy(id, 0, buf, p, Math.min(id.length, buf.length - p));
    }
}
