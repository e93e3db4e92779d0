/*
 * Static helpers over the DsLib library for RSA keys, certificates, CMS signing and enveloping,
 * and raw signatures. Private keys come from PKCS#12 stores (bytes or file), PEM PKCS#8 data
 * parsed by BouncyCastleHelper, or a PKCS#11 library, and then feed decryptData, createRawSign and
 * the CMS signing methods. Most key store calls work on DEFAULT_SLOT and log in before reading
 * keys or certificates; store-building methods set a password, log in, add key and certificate,
 * then log out before getEncoded. All state is in mutable public static fields, above all the ALGS
 * factory passed to every store, envelope and CMS object. Failures are mostly rethrown as
 * CryptoException with a CryptoMsgEnum code, and @SneakyThrows lets checked exceptions leave
 * methods that do not declare them.
 */
package com.cs.crypto.rsa;

import org.bouncycastle.asn1.x500.style.BCStyle;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.CertificateHelper;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.keycontainer.Key;

import java.io.File;
import java.io.IOException;
import java.security.KeyPair;
import java.util.Arrays;

import app.common.util.values.EventModule;

import lombok.SneakyThrows;

import ua.avtor.DsLib.Algorithms.CryptoAlgorithmFactory;
import ua.avtor.DsLib.Algorithms.InternationalAlgFactory;
import ua.avtor.DsLib.Algorithms.MessageVerifierAlg;
import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.CertificateException;
import ua.avtor.DsLib.CmsAdvanced;
import ua.avtor.DsLib.CmsEnveloped;
import ua.avtor.DsLib.DsDataCorruptedException;
import ua.avtor.DsLib.DsException;
import ua.avtor.DsLib.KeyStores.KeyStore;
import ua.avtor.DsLib.KeyStores.KeyStoreException;
import ua.avtor.DsLib.KeyStores.KeyStoreInvalidPasswordException;
import ua.avtor.DsLib.KeyStores.KeyStoreNotFoundException;
import ua.avtor.DsLib.KeyStores.KeyStorePKCS11;
import ua.avtor.DsLib.KeyStores.KeyStorePKCS12;
import ua.avtor.DsLib.Pkcs10Request;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;
import ua.avtor.DsLib.PrivateKeys.PrivateKeyRsaPkcs8;

/**
 * Stateless class; every member is static and shares the static settings below, so reassigning one
 * of them changes behaviour for every caller.
 */
public class AvtorRSAHelper {


    /**
     * RSA modulus size in bits for keys made by the first generateUserKey overload.
     */
    public static int KEY_LENGTH = 2048;
    public static String KEY_NAME = "iFOBS";
    public static String KEY_NAME_NA = "iFOBS_NA";
    /**
     * Key algorithm OID for RSA encryption, used both to generate keys and to build signature
     * verifiers.
     */
    public static String ALGOID_RSA = "1.2.840.113549.1.1.1";
    /**
     * Usage filter passed to every getCertificates call here.
     */
    public static int CERT_USAGE_ALL = 0;
    /**
     * Slot index used for every login, lookup and encode on PKCS#12 and PKCS#11 stores.
     */
    public static int DEFAULT_SLOT = 0;
    public static String ALGOID_AES256CBC = "2.16.840.1.101.3.4.1.42";
    /**
     * Content encryption OID for triple-DES in CBC mode, the cipher encryptData sets on each
     * envelope.
     */
    public static String ALGOID_3DESCBC = "1.2.840.113549.3.7";
    /**
     * PEM header text that getFineCertFromCA searches for to detect a PEM wrapped certificate.
     */
    public static String CERT_BEGIN = "-----BEGIN CERTIFICATE-----";

    /**
     * One algorithm factory shared by all stores, envelopes, CMS objects and verifiers created
     * here.
     */
    public static CryptoAlgorithmFactory ALGS = new InternationalAlgFactory();

    // =================================================================================================================
    // Validation functions
    // =================================================================================================================
    /**
     * Validate certs from two certificate holders
     * Compares public key
     *
     * @return true if public keys are equal, else false
     */
    public static boolean validateCert(Certificate serverCertHolder, Certificate clientCertHolder) {

        // Only the encoded public key bytes are compared, by content; two certificates for the
        // same key with a different subject, issuer or validity still match.
        boolean isValid = Arrays.equals(serverCertHolder.getPublicKey(), clientCertHolder.getPublicKey());
        return isValid;
    }

    // =================================================================================================================
    // Decrypt functions
    // =================================================================================================================
    /**
     * Decrypt data.
     *
     * @param pkey Private key.
     * @param data Encrypted data.
     * @return Decrypted data.
     */
    public static byte[] decryptData(PrivateKey pkey, byte[] data) {

        // Parses the CMS enveloped structure from the raw bytes; malformed input fails here,
        // before any key is used.
        CmsEnveloped envDec = new CmsEnveloped(data);
        // Decrypts with the given private key and the shared factory, returning the plain content
        // bytes.
        return envDec.decrypt(0, pkey, ALGS);
    }

    // =================================================================================================================
    // Encrypt functions
    // =================================================================================================================

    /**
     * Encrypt data
     */
    public static byte[] encryptData(Certificate publicKey, byte[] data) {
        // Create envelope.
        CmsEnveloped env = new CmsEnveloped(true);

        // Add recipient.
        env.addRecipient(publicKey.getEncoded(), 0);

        // Set algorithm.
        env.setContentEncryptionAlg(ALGOID_3DESCBC, null);

        // Set data
        env.update(data);

        // Get encoded envelope.
        return env.getEncoded(ALGS);
    }

    // =================================================================================================================
    // Obj functions
    // =================================================================================================================

    public static Certificate readCertificate(String cert) {
        // The string is normalised by CertificateHelper.getFineCert and then turned into bytes for
        // the byte overload, which still Base64-decodes the result when needed.
        cert = CertificateHelper.getFineCert(cert);
        return readCertificate(cert.getBytes());
    }
    /**
     * Read certificate without any stream. For example, byte string
     *
     * @param encodedCertRequest of which requires getting certificate.
     * @return New object with loaded certificate.
     */
    public static Certificate readCertificate(byte[] encodedCertRequest) {
        // Base64 text such as "MIIC..." is decoded to DER first; bytes that are not Base64 are
        // taken as already binary.
        if(Base64Helper.isBase64Bytes(encodedCertRequest)){
            encodedCertRequest = Base64Helper.decode(encodedCertRequest);
        }
        // The library parses the certificate here, so bytes that are not a certificate fail at
        // this point.
        Certificate certificate = new Certificate(encodedCertRequest);
        return certificate;
    }
    /**
     * Read certificate from the file.
     *
     * @param certPath Path to the file because of which requires getting certificate.
     * @return New object with loaded certificate.
     */
    public static Certificate loadCertificatePKCS12File(String certPath, String certPsw) {
        // Read PKC12 with one certificate
        KeyStore keyStore = new KeyStorePKCS12(certPath, ALGS);

        // Get certificates
        int slot = DEFAULT_SLOT;
        // Login with the store password is needed before certificates can be listed.
        keyStore.login(slot, certPsw);
        Certificate[] certs = keyStore.getCertificates(slot, false, CERT_USAGE_ALL, null);

        // Only the first certificate is returned; an empty result makes this index throw
        // ArrayIndexOutOfBoundsException.
        return certs[0];
    }
    /**
     * Unlike loadPKCS12, a key is looked up by alias first, with the first certificate used only
     * as a fallback.
     */
    @SneakyThrows
    public static PrivateKey loadPKCS12File(String caKeyPath, String caKeyPsw, String keyName) {

        try {
            KeyStore p12Sign = new KeyStorePKCS12(caKeyPath, ALGS);
            // check if prv key exists
            int slot = DEFAULT_SLOT;
            // A wrong password raises KeyStoreInvalidPasswordException, which is turned into the
            // password error code below.
            p12Sign.login(slot, caKeyPsw);
            PrivateKey key;
            try {
                // First try the key stored under the given alias.
                key = p12Sign.getPrivateKey(slot, keyName);
            } catch (KeyStoreNotFoundException e) {
                // If no key has that alias, take the key paired with the first certificate in the
                // slot.
                key = p12Sign.getPrivateKey(slot, p12Sign.getCertificates(slot, false, CERT_USAGE_ALL, null)[0]);
            }
            return key;
        } catch (KeyStoreInvalidPasswordException e) {
            // The specific handlers come before the generic one, so password and I/O failures keep
            // their own codes.
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
        } catch (IOException e) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
        } catch (Exception e) {
            // Anything else, including an empty certificate list in the fallback, is reported as a
            // general key load error.
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
        }
    }
    // =================================================================================================================
    // Load functions
    // =================================================================================================================

    @SneakyThrows
    public static PrivateKey loadPKCS12(Key key) throws CryptoException {
        // In-memory key bytes win over a key path; if neither is set, loading stops with a key
        // load error.
        try {
            int slot = DEFAULT_SLOT;
            KeyStore p12Sign;
            if(key.getKeyBytes()!=null){
                p12Sign = new KeyStorePKCS12(key.getKeyBytes(), ALGS);
            } else if (!EventModule.isBlank(key.getKeyPath())) {
                p12Sign = new KeyStorePKCS12(key.getKeyPath(), ALGS);
            }
            else {
                // This CryptoException is not one of the types caught below.
                throw new CryptoException("Error find key", CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
            }

            // Login, then the key paired with the first certificate in the slot is returned; no
            // alias lookup is done.
            p12Sign.login(slot, key.getKeyPsw());
            Certificate[] certs = p12Sign.getCertificates(slot, false, CERT_USAGE_ALL, null);
            PrivateKey rsaKey = p12Sign.getPrivateKey(slot, certs[0]);
            return rsaKey;
        }catch (KeyStoreInvalidPasswordException e) {
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
        } catch (KeyStoreException e) {
            // Store, data corruption and other DsLib errors all map to CRYPTO_ERR_KEYLOAD but keep
            // the library message.
            throw new CryptoException(e.getMessage(), CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
        } catch (DsDataCorruptedException e) {
            throw new CryptoException(e.getMessage(), CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
        } catch (DsException e) {
            throw new CryptoException(e.getMessage(), CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
        } catch (IOException e) {
            // Runtime failures such as an empty certificate list are not caught and leave the
            // method unwrapped.
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
        }
    }

    /**
     * Reads a PEM-encoded, password-protected key pair and rewraps its private key as a DsLib RSA
     * PKCS#8 key.
     */
    @SneakyThrows
    public static PrivateKey loadPKCS8(Key key) {
        try {
            byte[] keyBytes;
            // As in loadPKCS12, key bytes take priority over the file path.
            if (key.getKeyBytes() != null) {
                keyBytes = key.getKeyBytes();
            } else if (!EventModule.isBlank(key.getKeyPath())) {
                // The file is read fully into memory before parsing.
                keyBytes = IOHelper.fileToBytes(key.getKeyPath());
            } else {
                throw new CryptoException("Error find key", CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
            }
            // BouncyCastleHelper decrypts and parses the PEM with the key password and key name
            // from the Key object.
            KeyPair caKey = BouncyCastleHelper.readPemEncKeyPair(keyBytes, key.getKeyPsw(), key.getKeyName());
            // The Java private key encoding (PKCS#8 DER for RSA keys) is handed to the DsLib
            // wrapper together with the same password.
            PrivateKey rsaKey = new PrivateKeyRsaPkcs8(caKey.getPrivate().getEncoded(), key.getKeyPsw(), 0, null);
            return rsaKey;
        } catch (DsDataCorruptedException e) {
            // Only DsLib exceptions are wrapped here; other failures from parsing or file reading
            // pass through unchanged.
            throw new CryptoException(e.getMessage(), CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
        } catch (DsException e) {
            throw new CryptoException(e.getMessage(), CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
        }
    }

    // =================================================================================================================
    // CreateKey functions
    // =================================================================================================================

    public static Pkcs10Request generatePkcs10Request(PrivateKey userKey, String cn, String city,
                                                      String orgUnit, String org, String email) {
        // Builds a certificate request signed with userKey; the subject gets the attributes added
        // below, in this order.
        Pkcs10Request pkcs10 = new Pkcs10Request(userKey);
        // BCStyle turns each attribute OID into its short display name, such as "C" or "CN"; the
        // country is always "UA".
        pkcs10.addSubjectName(BCStyle.INSTANCE.oidToDisplayName(BCStyle.C), "UA");
        pkcs10.addSubjectName(BCStyle.INSTANCE.oidToDisplayName(BCStyle.CN), cn);
        // Blank inputs fall back to fixed defaults through defaultIfBlank, here "ExampleOrg" for
        // the organisation.
        pkcs10.addSubjectName(BCStyle.INSTANCE.oidToDisplayName(BCStyle.O), EventModule.defaultIfBlank(org, "ExampleOrg"));
        pkcs10.addSubjectName(BCStyle.INSTANCE.oidToDisplayName(BCStyle.E), EventModule.defaultIfBlank(city, "-"));
        // A blank organisational unit falls back to "IFOBS", and the locality just below is always
        // "-".
        pkcs10.addSubjectName(BCStyle.INSTANCE.oidToDisplayName(BCStyle.OU), EventModule.defaultIfBlank(orgUnit, "IFOBS"));
        pkcs10.addSubjectName(BCStyle.INSTANCE.oidToDisplayName(BCStyle.L), "-");
        pkcs10.addSubjectName(BCStyle.INSTANCE.oidToDisplayName(BCStyle.ST), EventModule.defaultIfBlank(email, "-"));

        return pkcs10;
    }

    /**
     * Creates a new PKCS#12 file with a fresh RSA key and a certificate built from that key's
     * request, and returns the request.
     */
    public static Pkcs10Request generateUserKey(String cn, String caKeyPsw,
                                                String savePath, String city,
                                                String orgUnit, String org, String email) {

        int slot = DEFAULT_SLOT;
        PrivateKey rsaKey;
        // Starts from an empty in-memory store that has no password yet.
        KeyStorePKCS12 p12Sign = new KeyStorePKCS12(ALGS);
        // Changing the password from null sets the initial password, which must happen before
        // login.
        p12Sign.changePassword(slot, null, caKeyPsw);
        p12Sign.login(slot, caKeyPsw);

        // Generates a KEY_LENGTH-bit RSA key under the alias cn.
        rsaKey = p12Sign.generatePrivateKey(slot, cn, false, ALGOID_RSA, KEY_LENGTH, null);

        Pkcs10Request pkcs10 = generatePkcs10Request(rsaKey, cn, city, orgUnit, org, email);

        // The request's certificate form is stored with the key, so the file holds a matched key
        // and certificate pair.
        p12Sign.setCertificate(slot, rsaKey, new Certificate(pkcs10.getEncodedAsCert()));
        // The session is closed before the slot is encoded and written out.
        p12Sign.logout(slot);

        // Writes the encoded store to savePath; errors here are not wrapped.
        IOHelper.writeByteArrayToFile(new File(savePath), p12Sign.getEncoded(slot), false);

        return pkcs10;
    }

    /**
     * Packs an existing private key with certificate bytes into a new PKCS#12 under caKeyPsw and
     * returns the encoded store, writing no file.
     */
    @SneakyThrows
    public static byte[] generateUserKey(PrivateKey rsaKey, byte[] caCertBytes, String caKeyPsw, String cn) {
        int slot = DEFAULT_SLOT;
        KeyStorePKCS12 p12Sign = new KeyStorePKCS12(ALGS);

        try {
            p12Sign.changePassword(slot, null, caKeyPsw);
            p12Sign.login(slot, caKeyPsw);
            // The key is imported under the alias cn instead of being generated.
            p12Sign.importPrivateKey(slot, cn, false, rsaKey);

            // A certificate that cannot be parsed raises CertificateException, reported below with
            // cn as detail.
            p12Sign.setCertificate(slot, rsaKey, new Certificate(caCertBytes));
            p12Sign.logout(slot);

            return p12Sign.getEncoded(slot);
        }catch (KeyStoreInvalidPasswordException e) {
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
        } catch (CertificateException e) {
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_WRONGCERT, cn);
        }catch (Exception e) {
            // Any other failure collapses to a general key load error.
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
        }
    }

    /**
     * Re-encrypts a PKCS#12 held in memory: login with the old password, change it, logout, then
     * encode.
     */
    @SneakyThrows
    public static byte[] changePasswordPKCS12(byte[] p12, String srcPsw, String dstPsw) throws CryptoException {
        KeyStore p12Sign;
        try {
            p12Sign = new KeyStorePKCS12(p12, ALGS);
            int slot = DEFAULT_SLOT;
            // Login with srcPsw is required first; a wrong password ends in CRYPTO_ERR_KEYS_PSW.
            p12Sign.login(slot, srcPsw);
            p12Sign.changePassword(slot, srcPsw, dstPsw);
            p12Sign.logout(slot);

            // The result is the newly encoded store bytes protected by dstPsw.
            return  p12Sign.getEncoded(slot);
        }catch (KeyStoreInvalidPasswordException e) {
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
        } catch (Exception e) {
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
        }
    }

    /**
     * Same as changePasswordPKCS12, but the store is read from filePath and the result is written
     * back over that file.
     */
    @SneakyThrows
    public static void changePasswordPKCS12File(String filePath, String srcPsw, String dstPsw) {

        KeyStore p12Sign;
        try {
            p12Sign = new KeyStorePKCS12(filePath, ALGS);
            int slot = DEFAULT_SLOT;

            p12Sign.login(slot, srcPsw);
            p12Sign.changePassword(slot, srcPsw, dstPsw);
            p12Sign.logout(slot);

            // The file is rewritten only after the password change and logout have succeeded.
            IOHelper.bytesToFile(filePath, p12Sign.getEncoded(slot));
        }catch (KeyStoreInvalidPasswordException e) {
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
        }catch (KeyStoreException e) {
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
        } catch (Exception e) {
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
        }
    }

    // =================================================================================================================
    // Adapter functions
    // =================================================================================================================
    public static byte[] getFineCertFromCA(String certStr) {
        // Blank input returns null instead of bytes.
        if (EventModule.isBlank(certStr))
            return null;
        byte[] certBytes = certStr.getBytes();
        // First pass: input that is Base64 as a whole is decoded, which may reveal PEM text or
        // DER.
        if(Base64Helper.isBase64Bytes(certBytes)){
            certBytes = Base64Helper.decode(certBytes);
        }

        // PEM text is cut down to its Base64 body by getFineCert. For Base64 of a PEM file:
        // decode, find the header, strip it, then decode again to DER.
        if(new String(certBytes).contains(CERT_BEGIN)) {
            certStr = CertificateHelper.getFineCert(new String(certBytes));
            certBytes = certStr.getBytes();
        }

        // Second pass: the Base64 body left by the PEM step becomes DER; bytes already binary are
        // returned as they are.
        if(Base64Helper.isBase64Bytes(certBytes)){
            certBytes = Base64Helper.decode(certBytes);
            return certBytes;
        }

        return certBytes;
    }
    // =================================================================================================================
    // About sign
    // =================================================================================================================

    public static boolean verifyRawSign(Certificate cert, byte[] signature, byte[] data){
        // Uses SHA256withRSA when no algorithm is given.
        return verifyRawSign(cert, signature, data, CryptoAlgType.SHA256withRSA);
    }
    // =================================================================================================================
    // HELPERS, grubbers and etc. functions
    // =================================================================================================================

    /**
     * Verifiy signature with data
     *
     * @param cert      ibank certificate
     * @param signature Received signature
     * @param data      Original data
     * @param algType   Signature algorithm
     * @return true if verifyed else false
     */
    public static boolean verifyRawSign(Certificate cert, byte[] signature, byte[] data, CryptoAlgType algType) {

        // The verifier is built from the signature algorithm OID, the RSA key OID and the
        // certificate's public key; the null arguments are left to the factory.
        MessageVerifierAlg verifier = ALGS.getVerifierAlg(algType.getAlgOid(), null, ALGOID_RSA, null, cert);
        // The full original data is hashed before the signature is checked.
        verifier.update(data);

        // Returns false when the signature does not match this data and key.
        return verifier.verify(signature);
    }

    /**
     * Opens the PKCS#11 library at dllPath, logs in to the default slot with the PIN and returns
     * the key paired with cert.
     */
    @SneakyThrows
    public static PrivateKey getPKCS11Key(String dllPath, String pin, Certificate
                                                  cert) {
        try {
            // load key  from pkcs11 library
            KeyStore ks = new KeyStorePKCS11(dllPath);
            ks.login(DEFAULT_SLOT, pin);

            // find key with cert
            PrivateKey pkcs11Key = ks.getPrivateKey(DEFAULT_SLOT, cert);
            return pkcs11Key;
        }catch (KeyStoreInvalidPasswordException e) {
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
        } catch (Exception e) {
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
        }
    }

    /**
     * Returns the first certificate in the default slot of the PKCS#11 library; no login is done
     * first.
     */
    @SneakyThrows
    public static Certificate getPKCS11Cert(String dllPath) {
        try {
            // load key  from pkcs11 library
            KeyStore ks = new KeyStorePKCS11(dllPath);

            // take the first certificate of the default slot
            Certificate[] certs = ks.getCertificates(DEFAULT_SLOT, false, CERT_USAGE_ALL, null);
            // An empty slot makes this index fail, which is reported as a key load error.
            return certs[0];
        }catch (KeyStoreInvalidPasswordException e) {
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
        } catch (Exception e) {
            throw new CryptoException( CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
        }
    }


    /**
     * Signs data directly with the key object: its digest algorithm is set to SHA256withRSA, then
     * the data is fed and the signature is read.
     */
    public static byte[] createRawSign(PrivateKey cert, byte[] data){

        // The digest setting is made on the passed key object itself, before any data is fed.
        cert.setDigestAlg(CryptoAlgType.SHA256withRSA.getAlgOid(), null);
        cert.signatureUpdate(data);

        return cert.signatureGet();
    }
    /**
     * Add signer to cms
     *
     * @param cert    CA key
     * @param caCert  CA cert
     * @param content CMS Content
     * @return signature of cms
     */
    @SneakyThrows
    public static byte[] addCmsSign(PrivateKey cert, byte[] caCert, byte[] content) {

        // Adds a signer to content that is already CMS, or wraps raw content in a new signed CMS.
        byte[] signature;
        CmsAdvanced signedCms = null;
        // True only when a new CMS is created, since an existing CMS already carries its content.
        boolean updateContent = false;
        try {
            // Parsing succeeds only if content is already a CMS structure.
            signedCms = new CmsAdvanced(content, ALGS);
        } catch (DsDataCorruptedException ex) {
            // Not a CMS yet: a new one is created below
        } catch (CertificateException ex) {
            // A CMS with an unreadable certificate fails at once instead of being treated as raw
            // data.
            throw new CryptoException(ex.getMessage(), CryptoMsgEnum.CRYPTO_ERR_SIGN);
        }
        try {

            if (signedCms == null) {
                // Raw content: a new CMS is created with the same true flag that createCmsSign
                // uses.
                signedCms = new CmsAdvanced(true, ALGS);
                updateContent = true;
            }
            // Add signer
            signedCms.addSigner(caCert, cert);

            if (updateContent) {
                // Raw content is fed only into the new CMS.
                signedCms.update(content);
            }
            // The encoding holds the whole CMS with all signers, not only the new signature.
            signature = signedCms.getEncoded();
        } catch (Exception ex) {
            throw new CryptoException(ex.getMessage(), CryptoMsgEnum.CRYPTO_ERR_SIGN);
        }
        return signature;
    }

    /**
     * Create cms with data
     *
     * @param cert    CA key
     * @param caCert  CA cert
     * @param content CMS Content
     * @return signature of cms
     */
    @SneakyThrows
    public static byte[] createCmsSign(PrivateKey cert, byte[] caCert, byte[] content) {

        // Always builds a new CMS with one signer over content, whether or not content is already
        // CMS.
        byte[] signature = null;
        try {
            CmsAdvanced signedCms = new CmsAdvanced(true, ALGS);


            // Add signer
            signedCms.addSigner(caCert, cert);

            // Update content
            signedCms.update(content);

            // Save
            signature = signedCms.getEncoded();
        } catch (Exception ex) {
            // Any failure in building or encoding becomes a signing error that keeps the library
            // message.
            throw new CryptoException(ex.getMessage(), CryptoMsgEnum.CRYPTO_ERR_SIGN);
        }

        return signature;
    }

    /**
     * Verify all data forms CMS
     *
     * @param ibankCert  CA cert
     * @param cms        CMS REQ
     * @param signedData Signed data for a detached signature
     * @return ture if all good else false
     */
    public static boolean verifyCmsSign(Certificate ibankCert, byte[] cms, byte[] signedData) {
        // Returns true only when all signatures verify and, if ibankCert is given, at least one
        // signer has its public key.
        CmsAdvanced cmsRequest = null;

        cmsRequest = new CmsAdvanced(cms, ALGS);

        // The expected certificate is added so that signers whose certificate is not inside the
        // CMS can still be checked.
        if (ibankCert != null)
            cmsRequest.addCertificate(ibankCert.getEncoded());

        // Verification starts before content is fed; the null argument is left to the library.
        cmsRequest.verifyBegin(null);
        if (!cmsRequest.isContentAttached()) {
            // Detached signature: the signed data comes from signedData because the CMS does not
            // carry it.
            cmsRequest.verifyUpdate(signedData);
        }
        // Checks every signer's signature over the content.
        boolean success = cmsRequest.verifyAll();
        if (success) {
            // Without a certificate only the signatures themselves are checked.
            if (ibankCert == null)
                return success;

            // Walks the signers until one has the same public key as ibankCert, by validateCert.
            for (int i = 0; i < cmsRequest.getSignerCount(); i++) {
                Certificate trSert = cmsRequest.getSigner(i).getCertificate();
                if (AvtorRSAHelper.validateCert(trSert, ibankCert)) {
                    return true;
                }
            }

        }
        // Reached when a signature fails or no signer's key matches.
        return false;
    }
}
