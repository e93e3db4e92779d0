// Stand-in for DsLib's algorithm factory: digests and signature verifiers chosen by OID, handed on to BouncyCastle.
package ua.avtor.DsLib.Algorithms;

import java.security.Provider;
import java.security.PublicKey;
import java.security.Signature;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ua.DSTU4145Params;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.GOST3411Digest;
import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.DsAlgorithmException;
import ua.avtor.DsLib.DsException;

public abstract class CryptoAlgorithmFactory {
    /** Shared BouncyCastle instance (not registered, so a platform provider named "BC" is never picked by mistake). */
    public static final Provider BC = new BouncyCastleProvider();

    private static final String GOST34311 = "1.2.804.2.1.1.1.1.2.1";
    private static final String DSTU_LE = "1.2.804.2.1.1.1.1.3.1.1";
    private static final String DSTU_BE = "1.2.804.2.1.1.1.1.3.1.1.1.1";
    private static final String RSA = "1.2.840.113549.1.1.1";
    private static final String EC = "1.2.840.10045.2.1";

    /**
     * Digest by OID. For GOST 34.311 the S-box (DKE) is taken from params (an OCTET STRING), else from DSTU 4145
     * key params, else the standard one.
     */
    public MessageDigestAlg getDigestAlg(String oid, byte[] params, byte[] keyParams) {
        switch (oid) {
            case "1.3.14.3.2.26": return new MessageDigestAlg(new SHA1Digest());
            case "2.16.840.1.101.3.4.2.1": return new MessageDigestAlg(new SHA256Digest());
            case "2.16.840.1.101.3.4.2.2": return new MessageDigestAlg(new SHA384Digest());
            case "2.16.840.1.101.3.4.2.3": return new MessageDigestAlg(new SHA512Digest());
            case "1.2.840.113549.2.5": return new MessageDigestAlg(new MD5Digest());
            case GOST34311: return new MessageDigestAlg(gost34311(dke(params, keyParams)));
            default: throw new DsAlgorithmException("unsupported digest " + oid);
        }
    }

    /**
     * Verifier for a signature (or digest) OID with the certificate's public key. keyAlgOid may be null; then the
     * certificate's key algorithm is used.
     */
    public MessageVerifierAlg getVerifierAlg(String algOid, byte[] algParams, String keyAlgOid, byte[] keyParams,
                                             Certificate cert) {
        try {
            SubjectPublicKeyInfo spki =
                    org.bouncycastle.asn1.x509.Certificate.getInstance(cert.getEncoded()).getSubjectPublicKeyInfo();
            String keyAlg = spki.getAlgorithm().getAlgorithm().getId();
            PublicKey key = BouncyCastleProvider.getPublicKey(spki);
            if (key == null) {
                throw new DsAlgorithmException("unsupported public key " + keyAlg);
            }
            Signature signature = Signature.getInstance(signatureName(algOid, keyAlgOid != null ? keyAlgOid : keyAlg), BC);
            signature.initVerify(key);
            return new MessageVerifierAlg(signature);
        } catch (DsException e) {
            throw e;
        } catch (Exception e) {
            throw new DsAlgorithmException("cannot verify with " + algOid + ": " + e.getMessage());
        }
    }

    /** JCA (BouncyCastle) signature name for a signature OID, or for a digest OID combined with a key algorithm. */
    public static String signatureName(String algOid, String keyAlgOid) {
        switch (algOid) {
            case "1.2.840.113549.1.1.4": return "MD5WITHRSA";
            case "1.2.840.113549.1.1.5": return "SHA1WITHRSA";
            case "1.2.840.113549.1.1.11": return "SHA256WITHRSA";
            case "1.2.840.113549.1.1.12": return "SHA384WITHRSA";
            case "1.2.840.113549.1.1.13": return "SHA512WITHRSA";
            case "1.2.840.10045.4.3.2": return "SHA256WITHECDSA";
            case DSTU_LE: return "GOST3411WITHDSTU4145LE";
            case DSTU_BE: return "GOST3411WITHDSTU4145";
            default: break;
        }
        String digest = digestName(algOid);
        String key = keyAlgOid == null ? "" : keyAlgOid;
        if (key.startsWith(DSTU_LE)) {
            return key.equals(DSTU_BE) ? "GOST3411WITHDSTU4145" : "GOST3411WITHDSTU4145LE";
        }
        if (digest != null && key.equals(RSA)) {
            return digest + "WITHRSA";
        }
        if (digest != null && key.equals(EC)) {
            return digest + "WITHECDSA";
        }
        throw new DsAlgorithmException("unsupported signature " + algOid + " for key " + keyAlgOid);
    }

    private static String digestName(String oid) {
        switch (oid) {
            case "1.3.14.3.2.26": return "SHA1";
            case "2.16.840.1.101.3.4.2.1": return "SHA256";
            case "2.16.840.1.101.3.4.2.2": return "SHA384";
            case "2.16.840.1.101.3.4.2.3": return "SHA512";
            case "1.2.840.113549.2.5": return "MD5";
            case GOST34311: return "GOST3411";
            default: return null;
        }
    }

    private static byte[] dke(byte[] params, byte[] keyParams) {
        try {
            ASN1Primitive p = params == null ? null : ASN1Primitive.fromByteArray(params);
            if (p instanceof ASN1OctetString) {
                return ((ASN1OctetString) p).getOctets();
            }
            if (keyParams != null) {
                byte[] dke = DSTU4145Params.getInstance(ASN1Primitive.fromByteArray(keyParams)).getDKE();
                if (dke != null) {
                    return dke;
                }
            }
        } catch (Exception e) {
            throw new DsAlgorithmException("bad GOST 34.311 parameters");
        }
        return DSTU4145Params.getDefaultDKE();
    }

    /** GOST 34.311 over GOST 28147 with the S-box unpacked from a 64-byte DKE (high nibble first). */
    private static Digest gost34311(byte[] dke) {
        byte[] sbox = new byte[128];
        for (int i = 0; i < 64; i++) {
            sbox[2 * i] = (byte) ((dke[i] >> 4) & 0x0F);
            sbox[2 * i + 1] = (byte) (dke[i] & 0x0F);
        }
        return new GOST3411Digest(sbox);
    }
}
