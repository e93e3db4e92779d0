// Stand-in for DsLib's private key: signs through a JCA (BouncyCastle) key; subclasses may sign by other means.
package ua.avtor.DsLib.PrivateKeys;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import ua.avtor.DsLib.Algorithms.CryptoAlgorithmFactory;
import ua.avtor.DsLib.DsAlgorithmException;
import ua.avtor.DsLib.DsException;

public abstract class PrivateKey {
    private final java.security.PrivateKey key;
    private final PublicKey publicKey;
    private String digestOid;
    private Signature signer;

    protected PrivateKey() {
        this(null, null, null);
    }

    protected PrivateKey(java.security.PrivateKey key, PublicKey publicKey, String defaultDigestOid) {
        this.key = key;
        this.publicKey = publicKey;
        this.digestOid = defaultDigestOid;
    }

    /** The JCA key this object signs with (null for keys held in another form). */
    public java.security.PrivateKey getJcaKey() {
        return key;
    }

    /** Digest (or signature) OID for the following signatureUpdate calls. */
    public void setDigestAlg(String oid, byte[] params) {
        this.digestOid = oid;
        this.signer = null;
    }

    public void signatureUpdate(byte[] data) {
        try {
            signer().update(data);
        } catch (GeneralSecurityException e) {
            throw new DsException("signing failed", e);
        }
    }

    /** Signature of everything passed to signatureUpdate since the last call. */
    public byte[] signatureGet() {
        try {
            return signer().sign();
        } catch (GeneralSecurityException e) {
            throw new DsException("signing failed", e);
        } finally {
            signer = null;
        }
    }

    /** DER SubjectPublicKeyInfo of the matching public key. */
    public byte[] getPublicKeyInfo() {
        if (publicKey == null) {
            throw new DsAlgorithmException("public key unknown");
        }
        return publicKey.getEncoded();
    }

    public abstract PrivateKey clone();

    private Signature signer() throws GeneralSecurityException {
        if (signer == null) {
            if (key == null) {
                throw new DsAlgorithmException("key cannot sign here");
            }
            String keyAlg = SubjectPublicKeyInfo.getInstance(getPublicKeyInfo()).getAlgorithm().getAlgorithm().getId();
            signer = Signature.getInstance(CryptoAlgorithmFactory.signatureName(digestOid, keyAlg), CryptoAlgorithmFactory.BC);
            signer.initSign(key);
        }
        return signer;
    }
}
