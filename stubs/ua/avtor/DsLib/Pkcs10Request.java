// Stand-in for DsLib's certificate request builder.
package ua.avtor.DsLib;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Attribute;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.SubjectDirectoryAttributes;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;

import ua.avtor.DsLib.Algorithms.InternationalAlgFactory;
import ua.avtor.DsLib.Algorithms.MessageDigestAlg;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;
import ua.avtor.DsLib.PrivateKeys.PrivateKeyDstuAbstract;

/**
 * PKCS#10 request or self-signed certificate built with BouncyCastle and signed by the DsLib private key.
 */
public class Pkcs10Request {
    static final String GOST34311 = "1.2.804.2.1.1.1.1.2.1";
    static final String DSTU_LE = "1.2.804.2.1.1.1.1.3.1.1";
    static final String DSTU_BE = "1.2.804.2.1.1.1.1.3.1.1.1.1";
    static final String SHA256 = "2.16.840.1.101.3.4.2.1";

    private final PrivateKey key;
    private final X500NameBuilder subject = new X500NameBuilder(BCStyle.INSTANCE);
    private final List<Attribute> directoryAttributes = new ArrayList<>();
    private final ExtensionsGenerator extensions = new ExtensionsGenerator();

    public Pkcs10Request(PrivateKey key) {
        this.key = key;
    }

    /** Adds a subject RDN by OID (or X.500 short name); null or empty values are left out. */
    public void addSubjectName(String oid, String value) {
        if (value != null && !value.isEmpty()) {
            subject.addRDN(oid(oid), value);
        }
    }

    /** Adds a subject directory attribute (PrintableString); null or empty values are left out. */
    public void addDirectoryAttribute(String oid, String value) {
        if (value != null && !value.isEmpty()) {
            directoryAttributes.add(new Attribute(new ASN1ObjectIdentifier(oid), new DERSet(new DERPrintableString(value))));
        }
    }

    public void addExtensionSubjectKeyId() {
        MessageDigestAlg digest = new InternationalAlgFactory().getDigestAlg(key instanceof PrivateKeyDstuAbstract
                ? GOST34311 : "1.3.14.3.2.26", null, null);
        digest.update(publicKeyInfo().getPublicKeyData().getBytes());
        addExtension(Extension.subjectKeyIdentifier, false, new SubjectKeyIdentifier(digest.getDigest()));
    }

    /** Key usage bits as in org.bouncycastle.asn1.x509.KeyUsage (0x80 digitalSignature, 0x40 nonRepudiation, ...). */
    public void addExtensionKu(int usage) {
        addExtension(Extension.keyUsage, true, new KeyUsage(usage));
    }

    /** DER PKCS#10 request. */
    public byte[] getEncoded() {
        try {
            PKCS10CertificationRequestBuilder builder = new PKCS10CertificationRequestBuilder(subject.build(), publicKeyInfo());
            if (!allExtensions().isEmpty()) {
                builder.addAttribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, allExtensions().generate());
            }
            return builder.build(contentSigner(key)).getEncoded();
        } catch (IOException e) {
            throw new DsException("cannot encode request", e);
        }
    }

    /** DER self-signed certificate carrying the request's subject, key and extensions. */
    public byte[] getEncodedAsCert() {
        try {
            X500Name name = subject.build();
            Date now = new Date();
            X509v3CertificateBuilder builder = new X509v3CertificateBuilder(name, BigInteger.valueOf(now.getTime()), now,
                    new Date(now.getTime() + 365L * 24 * 3600 * 1000), name, publicKeyInfo());
            ExtensionsGenerator all = allExtensions();
            if (!all.isEmpty()) {
                org.bouncycastle.asn1.x509.Extensions exts = all.generate();
                for (ASN1ObjectIdentifier oid : exts.getExtensionOIDs()) {
                    builder.addExtension(exts.getExtension(oid));
                }
            }
            return builder.build(contentSigner(key)).getEncoded();
        } catch (IOException e) {
            throw new DsException("cannot encode certificate", e);
        }
    }

    private ExtensionsGenerator allExtensions() throws IOException {
        ExtensionsGenerator all = new ExtensionsGenerator();
        org.bouncycastle.asn1.x509.Extensions exts = extensions.isEmpty() ? null : extensions.generate();
        if (exts != null) {
            for (ASN1ObjectIdentifier oid : exts.getExtensionOIDs()) {
                all.addExtension(exts.getExtension(oid));
            }
        }
        if (!directoryAttributes.isEmpty()) {
            java.util.Vector<Attribute> attrs = new java.util.Vector<>(directoryAttributes);
            all.addExtension(Extension.subjectDirectoryAttributes, false, new SubjectDirectoryAttributes(attrs));
        }
        return all;
    }

    private void addExtension(ASN1ObjectIdentifier oid, boolean critical, org.bouncycastle.asn1.ASN1Encodable value) {
        try {
            extensions.addExtension(oid, critical, value);
        } catch (IOException e) {
            throw new DsException("bad extension", e);
        }
    }

    private SubjectPublicKeyInfo publicKeyInfo() {
        return SubjectPublicKeyInfo.getInstance(key.getPublicKeyInfo());
    }

    private static ASN1ObjectIdentifier oid(String oidOrName) {
        if (oidOrName.matches("\\d+(\\.\\d+)+")) {
            return new ASN1ObjectIdentifier(oidOrName);
        }
        return BCStyle.INSTANCE.attrNameToOID(oidOrName);
    }

    /** Digest the CMS/X.509 code uses with this key: GOST 34.311 for DSTU 4145 keys, SHA-256 otherwise. */
    static String digestOid(PrivateKey key) {
        return key instanceof PrivateKeyDstuAbstract ? GOST34311 : SHA256;
    }

    /** BouncyCastle ContentSigner that feeds the DsLib key's signatureUpdate/signatureGet. */
    static ContentSigner contentSigner(final PrivateKey key) {
        final AlgorithmIdentifier algId;
        if (key instanceof PrivateKeyDstuAbstract) {
            boolean be = key.getJcaKey() != null && DSTU_BE.equals(
                    SubjectPublicKeyInfo.getInstance(key.getPublicKeyInfo()).getAlgorithm().getAlgorithm().getId());
            algId = new AlgorithmIdentifier(new ASN1ObjectIdentifier(be ? DSTU_BE : DSTU_LE));
        } else {
            algId = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        }
        key.setDigestAlg(digestOid(key), null);
        final OutputStream out = new OutputStream() {
            @Override
            public void write(int b) {
                key.signatureUpdate(new byte[] {(byte) b});
            }

            @Override
            public void write(byte[] b, int off, int len) {
                key.signatureUpdate(Arrays.copyOfRange(b, off, off + len));
            }
        };
        return new ContentSigner() {
            @Override
            public AlgorithmIdentifier getAlgorithmIdentifier() {
                return algId;
            }

            @Override
            public OutputStream getOutputStream() {
                return out;
            }

            @Override
            public byte[] getSignature() {
                return key.signatureGet();
            }
        };
    }
}
