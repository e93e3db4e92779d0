// Stand-in for IIT's EndUser signing library.
package com.iit.certificateAuthority.endUser.libraries.signJava;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.util.encoders.Base64;

import ua.avtor.DsLib.Algorithms.CryptoAlgorithmFactory;
import ua.avtor.DsLib.Algorithms.InternationalAlgFactory;
import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.CmsAdvanced;
import ua.avtor.DsLib.CmsEnveloped;
import ua.avtor.DsLib.Pkcs10Request;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;
import ua.avtor.DsLib.KeyStores.KeyStorePKCS12;

/**
 * Keys are PKCS#12 containers; signatures are Base64 CMS SignedData and envelopes Base64 CMS EnvelopedData. The
 * work is handed on to the DsLib stand-ins (BouncyCastle underneath). Issuing a certificate through the CA
 * (MakeNewCertificate) needs the CA's CMP service and is not available.
 */
public class EndUser {
    private static final String DSTU = "1.2.804.2.1.1.1.1.3.1.1";
    private static final CryptoAlgorithmFactory ALGS = new InternationalAlgFactory();

    private Charset charset = Charset.forName("UTF-8");
    private boolean initialized;
    private EndUserFileStoreSettings fileStore;
    private EndUserOCSPSettings ocsp;
    private EndUserProxySettings proxy;
    private EndUserLDAPSettings ldap;
    private EndUserTSPSettings tsp;
    private EndUserCMPSettings cmp;
    private EndUserModeSettings mode;
    private final List<EndUserOCSPAccessInfoSettings> ocspServers = new ArrayList<>();
    private final List<byte[]> savedCertificates = new ArrayList<>();
    private EndUserPrivateKeyContext ownKey;

    public void SetCharset(String name) {
        if (name != null && !name.isEmpty()) {
            charset = Charset.forName(name);
        }
    }

    /** The stand-in never shows UI. */
    public void SetUIMode(boolean ui) {
    }

    public void Initialize() {
        initialized = true;
    }

    public void Finalize() {
        initialized = false;
        ownKey = null;
        savedCertificates.clear();
    }

    public EndUserFileStoreSettings CreateFileStoreSettings() {
        return new EndUserFileStoreSettings();
    }

    public void SetFileStoreSettings(EndUserFileStoreSettings settings) {
        fileStore = settings;
    }

    public EndUserOCSPSettings CreateOCSPSettings() {
        return new EndUserOCSPSettings();
    }

    public void SetOCSPSettings(EndUserOCSPSettings settings) {
        ocsp = settings;
    }

    public EndUserProxySettings CreateProxySettings() {
        return new EndUserProxySettings();
    }

    public void SetProxySettings(EndUserProxySettings settings) {
        proxy = settings;
    }

    public EndUserLDAPSettings CreateLDAPSettings() {
        return new EndUserLDAPSettings();
    }

    public void SetLDAPSettings(EndUserLDAPSettings settings) {
        ldap = settings;
    }

    public EndUserTSPSettings CreateTSPSettings() {
        return new EndUserTSPSettings();
    }

    public void SetTSPSettings(EndUserTSPSettings settings) {
        tsp = settings;
    }

    public EndUserCMPSettings CreateCMPSettings() {
        return new EndUserCMPSettings();
    }

    public void SetCMPSettings(EndUserCMPSettings settings) {
        cmp = settings;
    }

    public EndUserModeSettings CreateModeSettings() {
        return new EndUserModeSettings();
    }

    public void SetModeSettings(EndUserModeSettings settings) {
        mode = settings;
    }

    public EndUserOCSPAccessInfoSettings CreateOCSPAccessInfoSettings() {
        return new EndUserOCSPAccessInfoSettings();
    }

    public void SetOCSPAccessInfoSettings(EndUserOCSPAccessInfoSettings settings) {
        ocspServers.add(settings);
    }

    public EndUserContext CtxCreate() {
        return new EndUserContext();
    }

    public EndUserPrivateKeyContext CtxReadPrivateKeyFile(EndUserContext ctx, String path, String password) {
        return CtxReadPrivateKeyBinary(ctx, read(path), password);
    }

    /** Opens a PKCS#12 key container; the key paired with its first certificate is used. */
    public EndUserPrivateKeyContext CtxReadPrivateKeyBinary(EndUserContext ctx, byte[] container, String password) {
        KeyStorePKCS12 store = new KeyStorePKCS12(container, ALGS);
        store.login(0, password);
        Certificate[] certs = store.getCertificates(0, false, 0, null);
        for (Certificate c : certs) {
            try {
                return new EndUserPrivateKeyContext(store.getPrivateKey(0, c), certs);
            } catch (IOException | RuntimeException noKeyForThisCertificate) {
                // try the next certificate
            }
        }
        throw new IllegalStateException("no private key with a certificate in the container");
    }

    /** The contexts here hold no native memory, so freeing them releases nothing. */
    public void CtxFreePrivateKey(EndUserPrivateKeyContext key) {
    }

    public void CtxFree(EndUserContext ctx) {
    }

    public void ReadPrivateKeyFile(String path, String password) {
        ownKey = CtxReadPrivateKeyFile(CtxCreate(), path, password);
    }

    public void ResetPrivateKey() {
        ownKey = null;
    }

    /** No operation runs in the background here. */
    public void ResetOperation() {
    }

    /** Remembers a certificate, used to find signers when checking signatures. */
    public void SaveCertificate(byte[] certificate) {
        new Certificate(certificate);
        savedCertificates.add(certificate.clone());
    }

    public EndUserCertificateInfoEx ParseCertificateEx(byte[] certificate) {
        try {
            return new EndUserCertificateInfoEx(new X509CertificateHolder(new Certificate(certificate).getEncoded()));
        } catch (IOException e) {
            throw new IllegalArgumentException("not a certificate", e);
        }
    }

    /** Signs with the key read by ReadPrivateKeyFile; writes a CMS SignedData holding the file's data. */
    public void SignFile(String fileName, String signedFileName, boolean appendCertificate) {
        if (ownKey == null) {
            throw new IllegalStateException("no private key read");
        }
        try {
            Files.write(Paths.get(signedFileName), cms(ownKey, read(fileName), false, appendCertificate));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + signedFileName, e);
        }
    }

    /** Base64 CMS signature of data; external: the data is left out of the signature. */
    public String CtxSign(EndUserPrivateKeyContext key, int signAlgo, byte[] data, boolean external, boolean appendCertificate) {
        return Base64.toBase64String(cms(key, data, external, appendCertificate));
    }

    public int GetSignsCount(String sign) {
        return open(sign).getSignerCount();
    }

    public boolean IsDataInSignedDataAvailable(String sign) {
        return open(sign).isContentAttached();
    }

    /** Checks a signature that holds its data; returns the given signer. */
    public EndUserSignInfo VerifySpecificInternal(String sign, int index) {
        return verify(sign, null, index);
    }

    /** Checks a detached signature of data. */
    public EndUserSignInfo Verify(String sign, byte[] data) {
        return verify(sign, data, 0);
    }

    public EndUserOperationContext BeginVerifyCtx(String sign) {
        return new EndUserOperationContext(sign);
    }

    public void ContinueVerifyCtx(EndUserOperationContext ctx, byte[] data) {
        ctx.data.write(data, 0, data.length);
    }

    public EndUserSignInfo EndVerifyCtx(EndUserOperationContext ctx) {
        return verify(ctx.sign, ctx.data.toByteArray(), 0);
    }

    /** The key's certificate for the key usage (16: key agreement/encryption; else signing), else its first one. */
    public byte[] CtxGetOwnCertificate(EndUserPrivateKeyContext key, int certKeyType, int keyUsage) {
        int bits = keyUsage == 16 ? 0x38 : 0xC0;
        for (Certificate c : key.certificates) {
            if ((c.getKu() & bits) != 0) {
                return c.getEncoded();
            }
        }
        return key.certificates[0].getEncoded();
    }

    /** Base64 CMS envelope of data for the recipient certificates; signData first signs it with the key. */
    public String CtxEnvelop(EndUserPrivateKeyContext key, ArrayList<byte[]> recipients, int recipientAppendType,
                             boolean signData, boolean appendCertificate, byte[] data) {
        byte[] content = signData ? cms(key, data, false, appendCertificate) : data;
        return Base64.toBase64String(envelop(new ArrayList<Object>(recipients), content));
    }

    /** Base64 CMS envelope of the text for the recipient certificates, with a one-time content key. */
    public String EnvelopToRecipientsWithDynamicKey(ArrayList<Object> recipients, boolean signData,
                                                    boolean appendCertificate, String data) {
        if (signData) {
            throw new IllegalStateException("signing needs a private key context");
        }
        return Base64.toBase64String(envelop(recipients, data.getBytes(charset)));
    }

    /** Decrypts a Base64 envelope addressed to one of the key's certificates. */
    public byte[] CtxDevelop(EndUserPrivateKeyContext key, String envelope, String senderCertificate, boolean verify) {
        CmsEnveloped env = new CmsEnveloped(Base64.decode(envelope));
        for (Certificate c : key.certificates) {
            int index = env.getRecipientIndex(c.getEncoded());
            if (index >= 0) {
                return env.decrypt(index, key.key.clone(), ALGS);
            }
        }
        throw new IllegalStateException("the envelope is not addressed to this key");
    }

    public EndUserPrivateKeyInfo CreatePrivateKeyInfo() {
        return new EndUserPrivateKeyInfo();
    }

    /**
     * Generates a DSTU 4145 key (257-bit curve) in a PKCS#12 container protected by password; out receives the
     * container, the result holds the PKCS#10 request. The other parameters are not used.
     */
    public EndUserRequestInfo[] GeneratePrivateKey(String password, int uaKeysType, int uaDSKeysSpec, boolean useDSKeyAsKEP,
                                                   int uaKEPSpec, String uaParamsPath, int intKeysType, int intKeysSpec,
                                                   String intParamsPath, EndUserPrivateKeyInfo out) {
        KeyStorePKCS12 store = new KeyStorePKCS12(ALGS);
        store.changePassword(0, null, password);
        store.login(0, password);
        PrivateKey key = store.generatePrivateKey(0, "key", false, DSTU, 257, null);
        Pkcs10Request request = new Pkcs10Request(key);
        request.addExtensionSubjectKeyId();
        store.setCertificate(0, key, new Certificate(request.getEncodedAsCert()));
        store.logout(0);
        out.privateKey = store.getEncoded(0);
        return new EndUserRequestInfo[] {new EndUserRequestInfo(request.getEncoded())};
    }

    /** Needs the CA's CMP service, which the stand-in cannot reach. */
    public byte[] MakeNewCertificate(Object certificates, byte[] privateKey, String password, int uaKeysType,
                                     int uaDSKeysSpec, boolean useDSKeyAsKEP, int uaKEPSpec, String uaParamsPath,
                                     int intKeysType, int intKeysSpec, String intParamsPath, Object cmpSettings,
                                     String newPassword) {
        throw new UnsupportedOperationException("certificate issuing through the CA (CMP) is not available");
    }

    private byte[] cms(EndUserPrivateKeyContext key, byte[] data, boolean external, boolean appendCertificate) {
        byte[] cert = CtxGetOwnCertificate(key, 1, 1);
        CmsAdvanced cms = new CmsAdvanced(!external, ALGS);
        cms.addSigner(cert, key.key.clone());
        if (appendCertificate) {
            cms.addCertificate(cert);
        }
        cms.update(data);
        return cms.getEncoded();
    }

    private byte[] envelop(List<Object> recipients, byte[] content) {
        CmsEnveloped env = new CmsEnveloped(true);
        for (Object r : recipients) {
            env.addRecipient((byte[]) r, 0);
        }
        env.update(content);
        return env.getEncoded(ALGS);
    }

    private CmsAdvanced open(String sign) {
        CmsAdvanced cms = new CmsAdvanced(Base64.decode(sign), ALGS);
        for (byte[] c : savedCertificates) {
            cms.addCertificate(c);
        }
        return cms;
    }

    private EndUserSignInfo verify(String sign, byte[] data, int index) {
        CmsAdvanced cms = open(sign);
        cms.verifyBegin(null);
        if (!cms.isContentAttached()) {
            if (data == null) {
                throw new IllegalStateException("the signature holds no data");
            }
            cms.verifyUpdate(data);
        }
        if (!cms.verifyAll()) {
            throw new IllegalStateException("signature is not valid");
        }
        Certificate signer = cms.getSigner(index).getCertificate();
        return new EndUserSignInfo(new EndUserOwnerInfo(signer.getSerialAsText()));
    }

    private static byte[] read(String path) {
        try {
            return Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
    }
}
