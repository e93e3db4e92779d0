// Stand-in for the PLY GOST R 34.10-94 domain parameters (p, q, a), usable with BouncyCastle's GOST3410 classes.
package com.ply.security;

import java.math.BigInteger;

import org.bouncycastle.jce.spec.GOST3410ParameterSpec;
import org.bouncycastle.jce.spec.GOST3410PublicKeyParameterSetSpec;

public class G3410ParameterSpec extends GOST3410ParameterSpec {

    /** p, q, a as big-endian unsigned bytes. */
    public G3410ParameterSpec(byte[] p, byte[] q, byte[] a) {
        super(new GOST3410PublicKeyParameterSetSpec(new BigInteger(1, p), new BigInteger(1, q), new BigInteger(1, a)));
    }

    public BigInteger getP() {
        return getPublicKeyParameters().getP();
    }

    public BigInteger getQ() {
        return getPublicKeyParameters().getQ();
    }

    public BigInteger getA() {
        return getPublicKeyParameters().getA();
    }
}
