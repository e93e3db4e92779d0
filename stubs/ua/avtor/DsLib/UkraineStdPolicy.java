// Stand-in for DsLib's Ukrainian validation policy: GOST 34.311 hashes for DSTU 4145 certificates, SHA-1 otherwise.
package ua.avtor.DsLib;

import ua.avtor.DsLib.Certificates.CertificateValidationPolicy;

public class UkraineStdPolicy implements CertificateValidationPolicy {
    @Override
    public String getOcspDigsetOid(Certificate cert) {
        return cert.getPublicKeyAlgOid().startsWith("1.2.804.2.1.1.1.1.3.1") ? "1.2.804.2.1.1.1.1.2.1" : "1.3.14.3.2.26";
    }
}
