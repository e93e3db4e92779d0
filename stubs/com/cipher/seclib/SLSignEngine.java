// Stand-in for Cipher seclib's signing engine, handed on to a BouncyCastle JCA Signature.
package com.cipher.seclib;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Signature;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The PKI context that owns the keys creates it.
 */
public class SLSignEngine {
    /** Status for "signature does not match". */
    static final int SIGNATURE_MISMATCH = -1072693236;
    private static final Provider BC = new BouncyCastleProvider();

    private final PrivateKey signKey;
    private final PublicKey verifyKey;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public SLSignEngine(PrivateKey signKey, PublicKey verifyKey) {
        this.signKey = signKey;
        this.verifyKey = verifyKey;
    }

    public void reset() throws SeclibException {
        data.reset();
    }

    public void update(byte[] buf, int off, int len) throws SeclibException {
        data.write(buf, off, len);
    }

    public SLSign sign() throws SeclibException {
        try {
            Signature s = Signature.getInstance(algorithm(signKey), BC);
            s.initSign(signKey);
            s.update(data.toByteArray());
            return new SLSign(s.sign());
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new SeclibException(-1, "signing failed: " + e.getMessage());
        }
    }

    /** Returns the signature if it matches the data fed, else throws with the mismatch status. */
    public SLSign verify(SLSign sign) throws SeclibException {
        boolean ok;
        try {
            Signature s = Signature.getInstance(algorithm(verifyKey), BC);
            s.initVerify(verifyKey);
            s.update(data.toByteArray());
            ok = s.verify(sign.toBytes());
        } catch (GeneralSecurityException | RuntimeException e) {
            ok = false;
        }
        if (!ok) {
            throw new SeclibException(SIGNATURE_MISMATCH, "signature does not match");
        }
        return sign;
    }

    private static String algorithm(Key key) throws SeclibException {
        if (key == null) {
            throw new SeclibException(-1, "no key in the PKI context");
        }
        switch (key.getAlgorithm()) {
            case "DSTU4145": return "GOST3411WITHDSTU4145LE";
            case "RSA": return "SHA256WITHRSA";
            case "EC": return "SHA256WITHECDSA";
            default: return "GOST3411WITHGOST3410";
        }
    }
}
