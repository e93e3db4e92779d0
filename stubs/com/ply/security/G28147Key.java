// Stand-in for the PLY GOST 28147-89 key (32 bytes).
package com.ply.security;

public class G28147Key {
    final byte[] key;

    public G28147Key(byte[] key) {
        if (key == null || key.length != 32) {
            throw new IllegalArgumentException("GOST 28147 key must be 32 bytes");
        }
        this.key = key.clone();
    }
}
