// Stand-in for DsLib's certificate validation policy interface.
package ua.avtor.DsLib.Certificates;

import ua.avtor.DsLib.Certificate;

public interface CertificateValidationPolicy {
    /** Digest OID for OCSP certificate ids of this certificate. */
    String getOcspDigsetOid(Certificate cert);
}
