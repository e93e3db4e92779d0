// Stand-in for the PLY GOST R 34.10-94 public key.
package com.ply.security;

import java.math.BigInteger;

import org.bouncycastle.jce.interfaces.GOST3410Params;

/**
 * It is a BouncyCastle GOST3410PublicKey, so BouncyCastle's GOST3410 signatures accept it.
 */
public class G3410PublicKey implements org.bouncycastle.jce.interfaces.GOST3410PublicKey {
    private final BigInteger y;
    private final G3410ParameterSpec params;

    /** y as big-endian unsigned bytes. */
    public G3410PublicKey(byte[] y, G3410ParameterSpec params) {
        this.y = new BigInteger(1, y);
        this.params = params;
    }

    public G3410ParameterSpec getParams() {
        return params;
    }

    @Override
    public GOST3410Params getParameters() {
        return params;
    }

    @Override
    public BigInteger getY() {
        return y;
    }

    @Override
    public String getAlgorithm() {
        return "GOST3410";
    }

    /** No standard encoding exists for explicit (p, q, a) parameters. */
    @Override
    public String getFormat() {
        return null;
    }

    @Override
    public byte[] getEncoded() {
        return null;
    }
}
