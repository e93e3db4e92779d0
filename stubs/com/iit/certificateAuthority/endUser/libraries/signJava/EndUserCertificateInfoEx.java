// Stand-in for IIT EndUser's parsed certificate.
package com.iit.certificateAuthority.endUser.libraries.signJava;

import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x509.Attribute;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.SubjectDirectoryAttributes;
import org.bouncycastle.cert.X509CertificateHolder;

/**
 * The Ukrainian DRFO/EDRPOU codes from the subject directory attributes (read with BouncyCastle).
 */
public class EndUserCertificateInfoEx {
    private final X509CertificateHolder cert;

    EndUserCertificateInfoEx(X509CertificateHolder cert) {
        this.cert = cert;
    }

    public String GetSubjDRFOCode() {
        return directoryAttribute("1.2.804.2.1.1.1.11.1.4.1.1");
    }

    public String GetSubjEDRPOUCode() {
        return directoryAttribute("1.2.804.2.1.1.1.11.1.4.2.1");
    }

    private String directoryAttribute(String oid) {
        Extension ext = cert.getExtension(Extension.subjectDirectoryAttributes);
        if (ext != null) {
            for (Object o : SubjectDirectoryAttributes.getInstance(ext.getParsedValue()).getAttributes()) {
                Attribute a = (Attribute) o;
                if (a.getAttrType().getId().equals(oid) && a.getAttrValues().size() > 0
                        && a.getAttrValues().getObjectAt(0) instanceof ASN1String) {
                    return ((ASN1String) a.getAttrValues().getObjectAt(0)).getString();
                }
            }
        }
        return null;
    }
}
