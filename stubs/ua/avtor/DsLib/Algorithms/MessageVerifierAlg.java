// Stand-in for DsLib's signature verifier; hands on to a JCA Signature from BouncyCastle.
package ua.avtor.DsLib.Algorithms;

import java.security.Signature;
import java.security.SignatureException;

import ua.avtor.DsLib.DsException;

public class MessageVerifierAlg {
    private final Signature signature;

    MessageVerifierAlg(Signature signature) {
        this.signature = signature;
    }

    public void update(byte[] data) {
        try {
            signature.update(data);
        } catch (SignatureException e) {
            throw new DsException("verifier not ready", e);
        }
    }

    /** False for a signature that does not match or cannot be decoded. */
    public boolean verify(byte[] sign) {
        try {
            return signature.verify(sign);
        } catch (SignatureException e) {
            return false;
        }
    }
}
