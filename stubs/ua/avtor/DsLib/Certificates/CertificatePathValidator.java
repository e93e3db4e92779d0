// Stand-in for DsLib's certificate path validator.
package ua.avtor.DsLib.Certificates;

import java.util.List;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cert.X509CRLHolder;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.operator.ContentVerifier;
import org.bouncycastle.operator.ContentVerifierProvider;

import ua.avtor.DsLib.Algorithms.CryptoAlgorithmFactory;
import ua.avtor.DsLib.Algorithms.MessageVerifierAlg;
import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.OcspRequest;
import ua.avtor.DsLib.OcspResponse;
import ua.avtor.DsLib.Transport.HttpTransport;

/**
 * Builds the chain from the cache, checks dates and signatures (through the DsLib algorithm factory) and
 * revocation by CRL or OCSP.
 */
public class CertificatePathValidator {
    /** Result codes of validate. */
    private static final int OK = 0, NOT_IN_VALIDITY = 1, NO_ISSUER = 2, BAD_SIGNATURE = 3, REVOKED = 4, STATUS_UNKNOWN = 5;

    private final CryptoAlgorithmFactory algs;
    private final CertificateDirHttpMemoryCache cache;
    private final boolean useOcsp;

    public CertificatePathValidator(CryptoAlgorithmFactory algs, CertificateDirHttpMemoryCache cache, boolean useOcsp) {
        this.algs = algs;
        this.cache = cache;
        this.useOcsp = useOcsp;
    }

    /**
     * 0 if the chain up to a self-signed certificate in the cache is valid now; otherwise 1 out of validity,
     * 2 issuer not found, 3 bad signature, 4 revoked, 5 revocation status unknown. policyOid and flags are not used.
     */
    public int validate(Certificate cert, String policyOid, int flags, CertificateValidationPolicy policy) {
        List<Certificate> pool = cache.certificates();
        Certificate current = cert;
        for (int depth = 0; depth < 10; depth++) {
            if (!current.isValidAtTime(0)) {
                return NOT_IN_VALIDITY;
            }
            X509CertificateHolder h = holder(current);
            Certificate issuer = null;
            for (Certificate candidate : pool) {
                if (holder(candidate).getSubject().equals(h.getIssuer()) && signedBy(h, candidate)) {
                    issuer = candidate;
                    break;
                }
            }
            if (issuer == null) {
                return h.getSubject().equals(h.getIssuer()) ? (signedBy(h, current) ? OK : BAD_SIGNATURE) : NO_ISSUER;
            }
            if (issuer.isEqualTo(current)) {
                return OK;
            }
            int status = useOcsp ? ocsp(current, issuer, policy) : crl(current, holder(issuer));
            if (status != OK) {
                return status;
            }
            current = issuer;
        }
        return NO_ISSUER;
    }

    private int crl(Certificate cert, X509CertificateHolder issuer) {
        X509CertificateHolder h = holder(cert);
        boolean found = false;
        for (X509CRLHolder crl : cache.crls(cert)) {
            if (!crl.getIssuer().equals(h.getIssuer()) || !crlSignedBy(crl, issuer)) {
                continue;
            }
            found = true;
            if (crl.getRevokedCertificate(h.getSerialNumber()) != null) {
                return REVOKED;
            }
        }
        return found ? OK : STATUS_UNKNOWN;
    }

    private int ocsp(Certificate cert, Certificate issuer, CertificateValidationPolicy policy) {
        try {
            OcspRequest request = new OcspRequest(policy.getOcspDigsetOid(cert), algs, cert, issuer);
            byte[] answer = new HttpTransport().post(cert.getOCSPResponder(0), request.getEncoded(),
                    "application/ocsp-request", null);
            Integer status = new OcspResponse(answer).getCerificateStatus(request).first;
            return status == 0 ? OK : status == 1 ? REVOKED : STATUS_UNKNOWN;
        } catch (RuntimeException e) {
            return STATUS_UNKNOWN;
        }
    }

    private boolean signedBy(X509CertificateHolder h, Certificate issuer) {
        try {
            return h.isSignatureValid(verifiers(issuer));
        } catch (Exception e) {
            return false;
        }
    }

    private boolean crlSignedBy(X509CRLHolder crl, X509CertificateHolder issuer) {
        try {
            return crl.isSignatureValid(verifiers(new Certificate(issuer.getEncoded())));
        } catch (Exception e) {
            return false;
        }
    }

    private ContentVerifierProvider verifiers(final Certificate issuer) {
        return new ContentVerifierProvider() {
            @Override
            public boolean hasAssociatedCertificate() {
                return false;
            }

            @Override
            public X509CertificateHolder getAssociatedCertificate() {
                return null;
            }

            @Override
            public ContentVerifier get(final AlgorithmIdentifier alg) {
                final MessageVerifierAlg v = algs.getVerifierAlg(alg.getAlgorithm().getId(), null, null, null, issuer);
                final java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
                return new ContentVerifier() {
                    @Override
                    public AlgorithmIdentifier getAlgorithmIdentifier() {
                        return alg;
                    }

                    @Override
                    public java.io.OutputStream getOutputStream() {
                        return buf;
                    }

                    @Override
                    public boolean verify(byte[] signature) {
                        v.update(buf.toByteArray());
                        return v.verify(signature);
                    }
                };
            }
        };
    }

    private static X509CertificateHolder holder(Certificate c) {
        try {
            return new X509CertificateHolder(c.getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
