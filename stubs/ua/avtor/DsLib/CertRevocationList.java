// Stand-in for DsLib's CRL: parsed by BouncyCastle, answers whether a certificate is listed as revoked.
package ua.avtor.DsLib;

import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.cert.X509CRLHolder;

public class CertRevocationList {
    private final X509CRLHolder crl;

    public CertRevocationList(byte[] encoded) {
        try {
            this.crl = new X509CRLHolder(encoded);
        } catch (Exception e) {
            throw new DsDataCorruptedException("not a CRL", e);
        }
    }

    /** False only if the CRL comes from the certificate's issuer and lists its serial number. */
    public boolean isCertificateValid(Certificate cert) {
        TBSCertificate tbs = org.bouncycastle.asn1.x509.Certificate.getInstance(cert.getEncoded()).getTBSCertificate();
        return !crl.getIssuer().equals(tbs.getIssuer()) || crl.getRevokedCertificate(tbs.getSerialNumber().getValue()) == null;
    }
}
