// Stand-in for the PLY GOST R 34.10-94 private key.
package com.ply.security;

import java.math.BigInteger;

import org.bouncycastle.jce.interfaces.GOST3410Params;

/**
 * It is a BouncyCastle GOST3410PrivateKey, so BouncyCastle's GOST3410 signatures accept it.
 */
public class G3410PrivateKey implements org.bouncycastle.jce.interfaces.GOST3410PrivateKey {
    private final BigInteger x;
    private final G3410ParameterSpec params;

    /** x as big-endian unsigned bytes. */
    public G3410PrivateKey(byte[] x, G3410ParameterSpec params) {
        this.x = new BigInteger(1, x);
        this.params = params;
    }

    @Override
    public GOST3410Params getParameters() {
        return params;
    }

    @Override
    public BigInteger getX() {
        return x;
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
