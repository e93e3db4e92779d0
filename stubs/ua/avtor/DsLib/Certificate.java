// Stand-in for DsLib's X.509 certificate: parsing and field access handed on to BouncyCastle.
package ua.avtor.DsLib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.util.encoders.Base64;

public class Certificate {
    private final X509CertificateHolder holder;

    public Certificate(byte[] encoded) {
        this.holder = parse(encoded);
    }

    /** Reads a DER or PEM certificate file. */
    public Certificate(String fileName) {
        try {
            this.holder = parse(Files.readAllBytes(Paths.get(fileName)));
        } catch (IOException e) {
            throw new CertificateException("cannot read " + fileName, e);
        }
    }

    private static X509CertificateHolder parse(byte[] data) {
        try {
            String text = new String(data, StandardCharsets.ISO_8859_1);
            int begin = text.indexOf("-----BEGIN");
            if (begin >= 0) {
                int start = text.indexOf('\n', begin);
                int end = text.indexOf("-----END", start);
                data = Base64.decode(text.substring(start, end).replaceAll("\\s", ""));
            }
            return new X509CertificateHolder(data);
        } catch (Exception e) {
            throw new CertificateException("not a certificate", e);
        }
    }

    public byte[] getEncoded() {
        try {
            return holder.getEncoded();
        } catch (IOException e) {
            throw new CertificateException("cannot encode", e);
        }
    }

    /** The subjectPublicKey BIT STRING contents (for DSTU 4145: the DER OCTET STRING holding the packed point). */
    public byte[] getPublicKey() {
        return holder.getSubjectPublicKeyInfo().getPublicKeyData().getBytes();
    }

    public String getPublicKeyAlgOid() {
        return holder.getSubjectPublicKeyInfo().getAlgorithm().getAlgorithm().getId();
    }

    /** Key usage bits as in the extension's first bytes (0x80 digitalSignature ... 0x08 keyAgreement); all bits when absent. */
    public int getKu() {
        KeyUsage ku = KeyUsage.fromExtensions(holder.getExtensions());
        if (ku == null) {
            return 0xFF;
        }
        byte[] b = ku.getBytes();
        return (b.length > 0 ? b[0] & 0xFF : 0) | (b.length > 1 ? (b[1] & 0xFF) << 8 : 0);
    }

    public String getOCSPResponder(int index) {
        List<String> uris = new ArrayList<>();
        AuthorityInformationAccess aia = AuthorityInformationAccess.fromExtensions(holder.getExtensions());
        if (aia != null) {
            for (AccessDescription ad : aia.getAccessDescriptions()) {
                if (AccessDescription.id_ad_ocsp.equals(ad.getAccessMethod())) {
                    addUri(uris, ad.getAccessLocation());
                }
            }
        }
        return pick(uris, index, "OCSP responder");
    }

    public String getCRLDistributionPointUri(int index) {
        return pick(distributionPoints(Extension.cRLDistributionPoints), index, "CRL distribution point");
    }

    public String getFreshestCRLDistributionPointUri(int index) {
        return pick(distributionPoints(Extension.freshestCRL), index, "freshest CRL distribution point");
    }

    /** time is in milliseconds; 0 means now. */
    public boolean isValidAtTime(long time) {
        return holder.isValidOn(time == 0 ? new Date() : new Date(time));
    }

    public boolean isEqualTo(Certificate other) {
        return other != null && Arrays.equals(getEncoded(), other.getEncoded());
    }

    /** Serial number as upper-case hex. */
    public String getSerialAsText() {
        return holder.getSerialNumber().toString(16).toUpperCase();
    }

    private List<String> distributionPoints(org.bouncycastle.asn1.ASN1ObjectIdentifier extOid) {
        List<String> uris = new ArrayList<>();
        Extensions exts = holder.getExtensions();
        Extension ext = exts == null ? null : exts.getExtension(extOid);
        if (ext != null) {
            for (DistributionPoint dp : CRLDistPoint.getInstance(ext.getParsedValue()).getDistributionPoints()) {
                DistributionPointName name = dp.getDistributionPoint();
                if (name != null && name.getType() == DistributionPointName.FULL_NAME) {
                    for (GeneralName gn : GeneralNames.getInstance(name.getName()).getNames()) {
                        addUri(uris, gn);
                    }
                }
            }
        }
        return uris;
    }

    private static void addUri(List<String> uris, GeneralName gn) {
        if (gn.getTagNo() == GeneralName.uniformResourceIdentifier) {
            uris.add(gn.getName().toString());
        }
    }

    private static String pick(List<String> uris, int index, String what) {
        if (index < 0 || index >= uris.size()) {
            throw new CertificateException("no " + what + " #" + index + " in certificate", null);
        }
        return uris.get(index);
    }
}
