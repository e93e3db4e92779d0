// Stand-in for DsLib's OCSP request for one certificate, built with BouncyCastle ASN.1 classes.
package ua.avtor.DsLib;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ocsp.CertID;
import org.bouncycastle.asn1.ocsp.OCSPRequest;
import org.bouncycastle.asn1.ocsp.Request;
import org.bouncycastle.asn1.ocsp.TBSRequest;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.TBSCertificate;

import ua.avtor.DsLib.Algorithms.CryptoAlgorithmFactory;
import ua.avtor.DsLib.Algorithms.MessageDigestAlg;

public class OcspRequest {
    private final CertID certId;

    /**
     * digestOid hashes the issuer name and key. Without the issuer certificate the key hash is taken from the
     * certificate's authority key identifier.
     */
    public OcspRequest(String digestOid, CryptoAlgorithmFactory algs, Certificate cert, Certificate issuer) {
        TBSCertificate tbs = org.bouncycastle.asn1.x509.Certificate.getInstance(cert.getEncoded()).getTBSCertificate();
        byte[] keyHash;
        if (issuer != null) {
            keyHash = hash(algs, digestOid, issuer.getPublicKey());
        } else {
            AuthorityKeyIdentifier aki = AuthorityKeyIdentifier.fromExtensions(tbs.getExtensions());
            if (aki == null || aki.getKeyIdentifier() == null) {
                throw new CertificateException("issuer key unknown: no issuer certificate and no authority key id", null);
            }
            keyHash = aki.getKeyIdentifier();
        }
        try {
            byte[] nameHash = hash(algs, digestOid, tbs.getIssuer().getEncoded());
            ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier(digestOid);
            AlgorithmIdentifier alg = digestOid.startsWith("1.2.804.") ? new AlgorithmIdentifier(oid)
                    : new AlgorithmIdentifier(oid, DERNull.INSTANCE);
            this.certId = new CertID(alg, new DEROctetString(nameHash), new DEROctetString(keyHash),
                    new ASN1Integer(tbs.getSerialNumber().getValue()));
        } catch (IOException e) {
            throw new CertificateException("cannot encode issuer", e);
        }
    }

    public byte[] getEncoded() {
        try {
            TBSRequest tbs = new TBSRequest(null, new DERSequence(new Request(certId, null)), (Extensions) null);
            return new OCSPRequest(tbs, null).getEncoded();
        } catch (IOException e) {
            throw new DsException("cannot encode OCSP request", e);
        }
    }

    CertID certId() {
        return certId;
    }

    private static byte[] hash(CryptoAlgorithmFactory algs, String oid, byte[] data) {
        MessageDigestAlg md = algs.getDigestAlg(oid, null, null);
        md.update(data);
        return md.getDigest();
    }
}
