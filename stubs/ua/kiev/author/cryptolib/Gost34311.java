// Stand-in for cryptolib's GOST 34.311-95 hash, handed on to BouncyCastle's GOST3411Digest with the DKE S-box.
package ua.kiev.author.cryptolib;

import org.bouncycastle.crypto.digests.GOST3411Digest;

public class Gost34311 {
    private final GOST3411Digest digest;

    /** dke: packed S-box; iv: start hash value, only the standard all-zero one (null) is supported. */
    public Gost34311(byte[] dke, byte[] iv) {
        if (iv != null) {
            throw new IllegalArgumentException("only the zero start vector is supported");
        }
        this.digest = new GOST3411Digest(Gost28147.sbox(dke));
    }

    public void Hash(byte[] data, int len) {
        digest.update(data, 0, len);
    }

    /** Returns the 32-byte hash of the data fed so far and starts over. */
    public byte[] HashEnd() {
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }
}
