// Stand-in for DsLib's CMS EnvelopedData (encrypt to certificates, decrypt with a key), handed on to BouncyCastle.
package ua.avtor.DsLib;

import java.io.ByteArrayOutputStream;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.KeyAgreeRecipientInformation;
import org.bouncycastle.cms.KeyTransRecipientInformation;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyAgreeEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;

import ua.avtor.DsLib.Algorithms.CryptoAlgorithmFactory;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;

/**
 * Recipients are handled by key transport (RSA certificates).
 */
public class CmsEnveloped {
    private final CMSEnvelopedData parsed;
    private final List<byte[]> recipients = new ArrayList<>();
    private final ByteArrayOutputStream content = new ByteArrayOutputStream();
    private ASN1ObjectIdentifier contentAlg = CMSAlgorithm.AES256_CBC;

    /** Opens an existing EnvelopedData; DsDataCorruptedException if data is not one. */
    public CmsEnveloped(byte[] data) {
        try {
            this.parsed = new CMSEnvelopedData(data);
        } catch (Exception e) {
            throw new DsDataCorruptedException("not a CMS EnvelopedData", e);
        }
    }

    /** Starts a new EnvelopedData; the encrypted content always goes inside the structure. */
    public CmsEnveloped(boolean attached) {
        this.parsed = null;
    }

    /** Index of the recipient entry addressed to this certificate, or -1. */
    public int getRecipientIndex(byte[] certificate) {
        try {
            X509CertificateHolder h = new X509CertificateHolder(certificate);
            List<RecipientInformation> list = recipientList();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getRID().match(h)) {
                    return i;
                }
            }
            return -1;
        } catch (java.io.IOException e) {
            throw new CertificateException("not a certificate", e);
        }
    }

    public byte[] decrypt(int index, PrivateKey key, CryptoAlgorithmFactory algs) {
        if (key.getJcaKey() == null) {
            throw new DsAlgorithmException("this key cannot decrypt");
        }
        try {
            RecipientInformation r = recipientList().get(index);
            if (r instanceof KeyTransRecipientInformation) {
                return r.getContent(new JceKeyTransEnvelopedRecipient(key.getJcaKey()).setProvider(CryptoAlgorithmFactory.BC));
            }
            if (r instanceof KeyAgreeRecipientInformation) {
                return r.getContent(new JceKeyAgreeEnvelopedRecipient(key.getJcaKey()).setProvider(CryptoAlgorithmFactory.BC));
            }
            throw new DsAlgorithmException("unsupported recipient type");
        } catch (DsException e) {
            throw e;
        } catch (Exception e) {
            throw new DsException("cannot decrypt", e);
        }
    }

    /** Adds a recipient certificate (flags are not used). */
    public void addRecipient(byte[] certificate, int flags) {
        recipients.add(certificate.clone());
    }

    /** Content encryption algorithm OID (default AES-256-CBC); params are generated. */
    public void setContentEncryptionAlg(String oid, byte[] params) {
        contentAlg = new ASN1ObjectIdentifier(oid);
    }

    public void update(byte[] data) {
        content.write(data, 0, data.length);
    }

    public byte[] getEncoded(CryptoAlgorithmFactory algs) {
        try {
            CMSEnvelopedDataGenerator gen = new CMSEnvelopedDataGenerator();
            JcaX509CertificateConverter conv = new JcaX509CertificateConverter().setProvider(CryptoAlgorithmFactory.BC);
            for (byte[] c : recipients) {
                X509Certificate cert = conv.getCertificate(new X509CertificateHolder(c));
                if (!"RSA".equals(cert.getPublicKey().getAlgorithm())) {
                    throw new DsAlgorithmException("no key transport for " + cert.getPublicKey().getAlgorithm() + " recipients");
                }
                gen.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(cert).setProvider(CryptoAlgorithmFactory.BC));
            }
            return gen.generate(new CMSProcessableByteArray(content.toByteArray()),
                    new JceCMSContentEncryptorBuilder(contentAlg).setProvider(CryptoAlgorithmFactory.BC).build()).getEncoded();
        } catch (DsException e) {
            throw e;
        } catch (Exception e) {
            throw new DsException("cannot build CMS EnvelopedData", e);
        }
    }

    private List<RecipientInformation> recipientList() {
        if (parsed == null) {
            throw new DsException("no enveloped structure to read");
        }
        return new ArrayList<>(parsed.getRecipientInfos().getRecipients());
    }
}
