// Stand-in for DsLib's message digest object; hands on to a BouncyCastle digest.
package ua.avtor.DsLib.Algorithms;

import org.bouncycastle.crypto.Digest;

public class MessageDigestAlg {
    private final Digest digest;

    MessageDigestAlg(Digest digest) {
        this.digest = digest;
    }

    public void update(byte[] data) {
        digest.update(data, 0, data.length);
    }

    /** Returns the digest of everything fed so far and starts over. */
    public byte[] getDigest() {
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }
}
