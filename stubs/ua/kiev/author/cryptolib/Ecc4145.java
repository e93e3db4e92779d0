// Stand-in for cryptolib's DSTU 4145-2002 curve arithmetic and signing, handed on to BouncyCastle.
package ua.kiev.author.cryptolib;

import java.math.BigInteger;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ua.DSTU4145PointEncoder;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.DSTU4145Signer;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;

/**
 * The curve is set by DsLib's PrivateKeyDstuPkcs8.initializeEccByParams.
 */
public class Ecc4145 {
    private final Prng4145A random;
    private ECDomainParameters domain;

    public Ecc4145(Prng4145A random) {
        this.random = random;
    }

    public void setDomainParameters(ECDomainParameters domain) {
        this.domain = domain;
    }

    /** Public key point Q = -d*G. */
    public ECPoint CalcPublicKey(BigInteger d) {
        return domain().getG().multiply(d).negate().normalize();
    }

    /** Packed (compressed) point as 32-bit words, least significant word first. */
    public int[] ShrinkPoint(ECPoint q) {
        byte[] be = DSTU4145PointEncoder.encodePoint(q);
        int[] words = new int[(be.length + 3) / 4];
        for (int i = 0; i < be.length; i++) {
            int fromEnd = be.length - 1 - i;
            words[fromEnd / 4] |= (be[i] & 0xFF) << (8 * (fromEnd % 4));
        }
        return words;
    }

    /** Big-endian bytes of a packed point, as long as the curve's field elements. */
    public byte[] toByteArray(int[] words) {
        int len = (domain().getCurve().getFieldSize() + 7) / 8;
        byte[] be = new byte[len];
        for (int i = 0; i < len; i++) {
            int fromEnd = len - 1 - i;
            be[i] = (byte) (words[fromEnd / 4] >>> (8 * (fromEnd % 4)));
        }
        return be;
    }

    /**
     * Signs a hash with d. The result is the DER OCTET STRING of r and s (each as long as the group order)
     * in little-endian order, the form used with the DSTU 4145 little-endian signature OID.
     */
    public byte[] Sign(BigInteger d, byte[] hash) {
        DSTU4145Signer signer = new DSTU4145Signer();
        signer.init(true, new ParametersWithRandom(new ECPrivateKeyParameters(d, domain()), random));
        BigInteger[] rs = signer.generateSignature(hash);
        int len = (domain().getN().bitLength() + 7) / 8;
        byte[] be = Arrays.concatenate(BigIntegers.asUnsignedByteArray(len, rs[1]), BigIntegers.asUnsignedByteArray(len, rs[0]));
        try {
            return new DEROctetString(Arrays.reverse(be)).getEncoded();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private ECDomainParameters domain() {
        if (domain == null) {
            throw new IllegalStateException("curve parameters not set");
        }
        return domain;
    }
}
