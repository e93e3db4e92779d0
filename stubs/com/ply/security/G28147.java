// Stand-in for the PLY GOST 28147-89 routines.
package com.ply.security;

import org.bouncycastle.crypto.engines.GOST28147Engine;
import org.bouncycastle.crypto.modes.CFBBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.ParametersWithSBox;

/**
 * Cipher feedback ("gamma with feedback") mode handed on to BouncyCastle's GOST28147Engine, and the 64-bit
 * imitation insert (MAC) computed with the standard 16 rounds.
 */
public class G28147 {

    /**
     * Cipher feedback mode over blocks 8-byte blocks: mode 1 decrypts, otherwise encrypts. Source and destination
     * may be the same array. iv holds the 64-bit start vector as two little-endian words.
     */
    public static void CoderGammaFB(int mode, byte[] src, byte[] dst, int srcOff, int blocks, int dstOff, int[] iv,
                                    G28147Key key, G28147Sblock sblock) {
        CFBBlockCipher cfb = new CFBBlockCipher(new GOST28147Engine(), 64);
        cfb.init(mode != 1, new ParametersWithIV(new ParametersWithSBox(new KeyParameter(key.key), sblock.sbox), words(iv)));
        byte[] block = new byte[8];
        for (int i = 0; i < blocks; i++) {
            System.arraycopy(src, srcOff + 8 * i, block, 0, 8);
            cfb.processBlock(block, 0, dst, dstOff + 8 * i);
        }
    }

    /** 64-bit imitation insert of blocks 8-byte blocks from off; out[0], out[1] get the two state words. */
    public static void Imit(byte[] data, int off, int blocks, int[] out, G28147Key key, G28147Sblock sblock) {
        int[] k = new int[8];
        for (int i = 0; i < 32; i++) {
            k[i / 4] |= (key.key[i] & 0xFF) << (8 * (i % 4));
        }
        int n1 = 0;
        int n2 = 0;
        for (int b = 0; b < blocks; b++) {
            int p = off + 8 * b;
            n1 ^= word(data, p);
            n2 ^= word(data, p + 4);
            for (int round = 0; round < 16; round++) {
                int t = n1;
                n1 = n2 ^ step(n1 + k[round % 8], sblock.sbox);
                n2 = t;
            }
        }
        out[0] = n1;
        out[1] = n2;
    }

    private static int step(int x, byte[] sbox) {
        int y = 0;
        for (int i = 0; i < 8; i++) {
            y |= sbox[16 * i + ((x >>> (4 * i)) & 0x0F)] << (4 * i);
        }
        return (y << 11) | (y >>> 21);
    }

    private static int word(byte[] b, int p) {
        return (b[p] & 0xFF) | (b[p + 1] & 0xFF) << 8 | (b[p + 2] & 0xFF) << 16 | (b[p + 3] & 0xFF) << 24;
    }

    private static byte[] words(int[] w) {
        byte[] out = new byte[8];
        for (int i = 0; i < 8; i++) {
            out[i] = (byte) (w[i / 4] >>> (8 * (i % 4)));
        }
        return out;
    }
}
