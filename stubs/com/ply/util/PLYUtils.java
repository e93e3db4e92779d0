// Stand-in for the PLY utility class: byte/int packing used with GOST 28147 blocks (little-endian words).
package com.ply.util;

public class PLYUtils {
    /** Packs bytes [off, off+len) into little-endian 32-bit words; len -1 means up to the end of the array. */
    public static int[] bytesToInts(byte[] data, int off, int len) {
        int n = len < 0 ? data.length - off : len;
        int[] out = new int[(n + 3) / 4];
        for (int i = 0; i < n; i++) {
            out[i / 4] |= (data[off + i] & 0xFF) << (8 * (i % 4));
        }
        return out;
    }
}
