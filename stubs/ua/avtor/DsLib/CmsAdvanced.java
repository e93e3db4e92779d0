// Stand-in for DsLib's CMS SignedData (create, add signers, verify), handed on to BouncyCastle's CMS classes.
package ua.avtor.DsLib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInfoGeneratorBuilder;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.operator.DigestCalculator;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.util.CollectionStore;

import ua.avtor.DsLib.Algorithms.CryptoAlgorithmFactory;
import ua.avtor.DsLib.Algorithms.MessageDigestAlg;
import ua.avtor.DsLib.Algorithms.MessageVerifierAlg;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;

/**
 * Signatures are made by the DsLib private key; digests and verifiers come from the DsLib algorithm factory.
 */
public class CmsAdvanced {
    private final CryptoAlgorithmFactory algs;
    private final boolean attached;
    private final CMSSignedData parsed;
    private final List<X509CertificateHolder> certificates = new ArrayList<>();
    private final List<Object[]> newSigners = new ArrayList<>();
    private final ByteArrayOutputStream content = new ByteArrayOutputStream();
    private ByteArrayOutputStream verifyData;

    /** Opens an existing SignedData; DsDataCorruptedException if cms is not one. */
    public CmsAdvanced(byte[] cms, CryptoAlgorithmFactory algs) {
        this.algs = algs;
        try {
            this.parsed = new CMSSignedData(cms);
        } catch (Exception e) {
            throw new DsDataCorruptedException("not a CMS SignedData", e);
        }
        this.attached = parsed.getSignedContent() != null;
        try {
            for (Object c : parsed.getCertificates().getMatches(null)) {
                certificates.add((X509CertificateHolder) c);
            }
        } catch (RuntimeException e) {
            throw new CertificateException("bad certificate in CMS", e);
        }
    }

    /** Starts a new SignedData; attached = the data goes inside the structure. */
    public CmsAdvanced(boolean attached, CryptoAlgorithmFactory algs) {
        this.algs = algs;
        this.attached = attached;
        this.parsed = null;
    }

    public void addSigner(byte[] certificate, PrivateKey key) {
        newSigners.add(new Object[] {holder(certificate), key});
    }

    /** Adds a certificate to the structure (also used to find signers' certificates). */
    public void addCertificate(byte[] certificate) {
        X509CertificateHolder h = holder(certificate);
        if (!certificates.contains(h)) {
            certificates.add(h);
        }
    }

    public void update(byte[] data) {
        content.write(data, 0, data.length);
    }

    public byte[] getEncoded() {
        try {
            byte[] data = content.toByteArray();
            if (parsed != null && parsed.getSignedContent() != null) {
                data = (byte[]) parsed.getSignedContent().getContent();
            } else if (parsed != null && !newSigners.isEmpty()) {
                throw new DsException("detached CMS: the signed data is not available");
            }
            CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
            if (parsed != null) {
                gen.addSigners(parsed.getSignerInfos());
            }
            for (Object[] s : newSigners) {
                PrivateKey key = (PrivateKey) s[1];
                gen.addSignerInfoGenerator(new SignerInfoGeneratorBuilder(digests())
                        .setContentDigest(new AlgorithmIdentifier(new ASN1ObjectIdentifier(Pkcs10Request.digestOid(key))))
                        .build(Pkcs10Request.contentSigner(key), (X509CertificateHolder) s[0]));
            }
            gen.addCertificates(new CollectionStore<>(certificates));
            return gen.generate(new CMSProcessableByteArray(data), attached).getEncoded();
        } catch (DsException e) {
            throw e;
        } catch (Exception e) {
            throw new DsException("cannot build CMS", e);
        }
    }

    public boolean isContentAttached() {
        return attached;
    }

    /** Starts verification; the argument (another algorithm factory) may be null to keep the one given at creation. */
    public void verifyBegin(CryptoAlgorithmFactory unused) {
        verifyData = new ByteArrayOutputStream();
    }

    /** Feeds the signed data of a detached signature. */
    public void verifyUpdate(byte[] data) {
        verifyData.write(data, 0, data.length);
    }

    /** True if there is at least one signer and every signature verifies with its certificate. */
    public boolean verifyAll() {
        Collection<SignerInformation> signers = signers();
        if (signers.isEmpty()) {
            return false;
        }
        byte[] data = attached ? (byte[]) parsed.getSignedContent().getContent() : verifyData.toByteArray();
        for (SignerInformation si : signers) {
            if (!verify(si, data)) {
                return false;
            }
        }
        return true;
    }

    public int getSignerCount() {
        return signers().size();
    }

    public Signer getSigner(int index) {
        return new Signer(new ArrayList<>(signers()).get(index));
    }

    /** One signer of the structure. */
    public class Signer {
        private final SignerInformation info;

        Signer(SignerInformation info) {
            this.info = info;
        }

        /** The signer's certificate, or null if the structure and the added certificates lack it. */
        public Certificate getCertificate() {
            X509CertificateHolder h = certificateOf(info);
            try {
                return h == null ? null : new Certificate(h.getEncoded());
            } catch (IOException e) {
                throw new CertificateException("cannot encode", e);
            }
        }
    }

    private boolean verify(SignerInformation si, byte[] data) {
        X509CertificateHolder h = certificateOf(si);
        if (h == null) {
            return false;
        }
        try {
            MessageDigestAlg md = algs.getDigestAlg(si.getDigestAlgOID(), si.getDigestAlgParams(), null);
            md.update(data);
            byte[] digest = md.getDigest();
            byte[] signed = data;
            AttributeTable attrs = si.getSignedAttributes();
            if (attrs != null) {
                Attribute mdAttr = attrs.get(CMSAttributes.messageDigest);
                if (mdAttr == null || !Arrays.equals(digest,
                        ASN1OctetString.getInstance(mdAttr.getAttrValues().getObjectAt(0)).getOctets())) {
                    return false;
                }
                signed = si.getEncodedSignedAttributes();
            }
            String sigAlg = si.getEncryptionAlgOID();
            if (sigAlg.equals("1.2.840.113549.1.1.1") || sigAlg.equals("1.2.840.10045.2.1")) {
                sigAlg = si.getDigestAlgOID();
            }
            MessageVerifierAlg verifier = algs.getVerifierAlg(sigAlg, null, null, null, new Certificate(h.getEncoded()));
            verifier.update(signed);
            return verifier.verify(si.getSignature());
        } catch (IOException e) {
            return false;
        }
    }

    private X509CertificateHolder certificateOf(SignerInformation si) {
        for (X509CertificateHolder h : certificates) {
            if (si.getSID().match(h)) {
                return h;
            }
        }
        return null;
    }

    private Collection<SignerInformation> signers() {
        if (parsed == null) {
            throw new DsException("no signed structure to read");
        }
        return parsed.getSignerInfos().getSigners();
    }

    private DigestCalculatorProvider digests() {
        return new DigestCalculatorProvider() {
            @Override
            public DigestCalculator get(final AlgorithmIdentifier alg) {
                final MessageDigestAlg md = algs.getDigestAlg(alg.getAlgorithm().getId(), null, null);
                final ByteArrayOutputStream buf = new ByteArrayOutputStream();
                return new DigestCalculator() {
                    @Override
                    public AlgorithmIdentifier getAlgorithmIdentifier() {
                        return alg;
                    }

                    @Override
                    public OutputStream getOutputStream() {
                        return buf;
                    }

                    @Override
                    public byte[] getDigest() {
                        md.update(buf.toByteArray());
                        return md.getDigest();
                    }
                };
            }
        };
    }

    private static X509CertificateHolder holder(byte[] certificate) {
        try {
            return new X509CertificateHolder(certificate);
        } catch (Exception e) {
            throw new CertificateException("not a certificate", e);
        }
    }
}
