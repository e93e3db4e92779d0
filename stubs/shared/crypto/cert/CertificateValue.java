// Stand-in for the shared crypto library's parsed X.509 certificate (read with BouncyCastle).
package shared.crypto.cert;

import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.cert.X509CertificateHolder;

public class CertificateValue {
    private final X509CertificateHolder cert;

    /** DER-encoded certificate; bytes that are not a certificate are rejected. */
    public CertificateValue(byte[] encoded) {
        try {
            this.cert = new X509CertificateHolder(encoded);
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a certificate: " + e.getMessage(), e);
        }
    }

    public BigInteger getSerialNumber() {
        return cert.getSerialNumber();
    }
}
