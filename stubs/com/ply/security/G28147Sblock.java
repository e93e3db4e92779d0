// Stand-in for the PLY GOST 28147-89 substitution block.
package com.ply.security;

/**
 * 128 entries (8 rows of 16, row k for the k-th 4-bit group from the low end), or 64 packed bytes (two entries
 * per byte, high nibble first).
 */
public class G28147Sblock {
    final byte[] sbox = new byte[128];

    public G28147Sblock(byte[] table) {
        if (table.length == 128) {
            for (int i = 0; i < 128; i++) {
                sbox[i] = (byte) (table[i] & 0x0F);
            }
        } else if (table.length == 64) {
            for (int i = 0; i < 64; i++) {
                sbox[2 * i] = (byte) ((table[i] >> 4) & 0x0F);
                sbox[2 * i + 1] = (byte) (table[i] & 0x0F);
            }
        } else {
            throw new IllegalArgumentException("S-block must be 128 or 64 bytes");
        }
    }
}
