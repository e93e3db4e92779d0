/*
 * Drives a PKCS#11 library through Cryptoki to find tokens, log in with a PIN, and manage the RSA
 * keys, certificate and pending-password data object kept on a token under fixed labels. The
 * constructor attaches and initializes the library, and login2 or openSessionAndLogin then opens
 * the session that every object method uses; close releases both. Key rotation runs in steps:
 * generateRsaKeyPair creates a pair whose labels start with "New", storeNewPassword stores a
 * signature of the future PIN made with the current key, and changePin checks that signature,
 * changes the PIN, deletes the old key and certificate and promotes the new pair. Lookups take the
 * last matching object among up to 100 found.
 */
package smartcard.token;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.cert.X509CertificateHolder;

import app.common.util.values.EventModule;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.TimeHelper;
import com.cs.crypto.rsa.BouncyCastleHelper;
import com.talnevel.pkcs11lib.Cryptoki;
import com.talnevel.pkcs11lib.CryptokiAttribute;
import com.talnevel.pkcs11lib.CryptokiLogger;
import com.talnevel.pkcs11lib.CryptokiObject;
import com.talnevel.pkcs11lib.Key;
import com.talnevel.pkcs11lib.Mechanism;
import com.talnevel.pkcs11lib.RSAPrivateKey;
import com.talnevel.pkcs11lib.RSAPublicKey;
import com.talnevel.pkcs11lib.Session;
import com.talnevel.pkcs11lib.Slot;
import com.talnevel.pkcs11lib.Token;
import com.talnevel.pkcs11lib.X509Certificate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import lombok.SneakyThrows;

public class TokenManager {

    /**
     * Name handed to Cryptoki.attach by initialize; the constructor sets it once.
     */
    public String libraryName;

    /**
     * A successful initialize sets this to true and close sets it to false; login2 re-initializes
     * when it is false.
     */
    public boolean initialized;
    /**
     * Each initialize call replaces this library handle, and close finalizes and detaches it.
     */
    public Cryptoki cryptoki;
    /**
     * Token matched by the last openSessionAndLogin call, assigned before the login is attempted.
     */
    public Token token;
    /**
     * Used by every lookup, create, sign and verify method; it is null until openSessionAndLogin
     * runs, so those methods need a prior login.
     */
    public Session session;
    /**
     * Serial of the chosen token; login2 fills it from the first active token when it is null or
     * empty.
     */
    public String tokenSerial;

    /**
     * Uses its own Cryptoki instance, separate from any TokenManager, and finalizes and detaches
     * it before returning. A nonzero initialize result throws CryptoException, which SneakyThrows
     * lets through without a throws clause.
     */
    @SneakyThrows
    public static List<TokenDescription> listTokenDescriptions(String libraryName) {
        CryptokiLogger.debug(" deviceList " + libraryName);
        Cryptoki cryptoki = new Cryptoki();
        cryptoki.attach(libraryName);

        // Initialize environment.
        int ret = cryptoki.initialize(true);
        if (ret != 0) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_INIT);
        }
        List<TokenDescription> deviceList = new ArrayList<TokenDescription>();
        List<Token> tokenList = getAllTokens(cryptoki);
        for (Token t : tokenList) {
            TokenDescription tokenDesc = new TokenDescription();
            tokenDesc.deviceName = t.getInfo().getLabel();
            tokenDesc.tokenType = t.getInfo().getModel();
            // The token serial number fills both uidString and securIdSerialNumber.
            tokenDesc.uidString = t.getInfo().getSerialNumber();
            tokenDesc.securIdSerialNumber = t.getInfo().getSerialNumber();
            tokenDesc.slot = t.getSlot();
            deviceList.add(tokenDesc);
        }
        cryptoki.finalize(null);
        cryptoki.detach();
        return deviceList;
    }

    /**
     * Scans the active slots' tokens in order and returns the first whose serial equals
     * serialNumber, or null when none matches. A null serialNumber never matches, because equals
     * is called on the token's serial.
     */
    public static Token findTokenBySerial(String serialNumber, Cryptoki cryptoki) {
        Token tokenToReturn = null;

        List<Token> tokenList = getAllTokens(cryptoki);
        for (Token t : tokenList) {
            if (t.getInfo().getSerialNumber().equals(serialNumber)) {
                tokenToReturn = t;
                break;
            }
        }
        return tokenToReturn;
    }

    /**
     * Collects one Token per active slot, in the order getActiveSlots returns them; an empty slot
     * list gives an empty result.
     */
    public static List<Token> getAllTokens(Cryptoki cryptoki) {
        List<Token> tokenList = new ArrayList<Token>();

        List<Slot> slotList = cryptoki.getActiveSlots();
        for (Slot slot : slotList) {
            Token token = slot.getToken();
            tokenList.add(token);
        }
        return tokenList;
    }

    /**
     * Closes the session only if it is open, then finalizes and detaches the library. Because
     * initialized becomes false, a later login2 creates a fresh Cryptoki before opening a new
     * session.
     */
    public void close() {
        if (session != null && session.isOpen()) {
            session.close();
        }
        if (cryptoki != null) {
            cryptoki.finalize(null);
            cryptoki.detach();
        }
        initialized = false;
    }

    /**
     * Finds certificate objects labeled "CS Cert" and converts the DER value of the last match
     * into a JCA certificate through a Bouncy Castle holder; it returns null when no such object
     * exists.
     */
    public java.security.cert.X509Certificate getCertificate() throws CertificateException {
        ArrayList<CryptokiAttribute> attrList = new ArrayList<CryptokiAttribute>();
        attrList.add(new CryptokiAttribute(0, Integer.valueOf(1)));   // CKA_CLASS: CKO_CERTIFICATE
        attrList.add(new CryptokiAttribute(128, Integer.valueOf(0))); // CKA_CERTIFICATE_TYPE: CKC_X_509
        attrList.add(new CryptokiAttribute(3, "CS Cert"));            // CKA_LABEL

        List<CryptokiObject> objectList = session.getObjects().find(attrList, 100);
        CryptokiLogger.debug(" certificate " + objectList.size());
        if (objectList.size() > 0) {
            X509Certificate certificate = (X509Certificate) objectList.get(objectList.size() - 1);
            byte[] crt = certificate.getValue();
            // The stored bytes are parsed as a certificate structure, so a value that is not one
            // fails here, before any conversion.
            X509CertificateHolder cv = new X509CertificateHolder(org.bouncycastle.asn1.x509.Certificate.getInstance(crt));

            CryptokiLogger.debug(" certificate begin convert ");
            java.security.cert.X509Certificate cs = new org.bouncycastle.cert.jcajce.JcaX509CertificateConverter().getCertificate(cv);
            CryptokiLogger.debug(" certificate end convert ");
            return cs;
        }
        return null;
    }

    /**
     * Returns the last data object labeled "New password", which holds the signature written by
     * storeNewPassword, or null when there is none.
     */
    public CryptokiObject getNewPassword() {
        CryptokiLogger.debug("getNewPassword");

        ArrayList<CryptokiAttribute> attrList = new ArrayList<CryptokiAttribute>();
        attrList.add(new CryptokiAttribute(0, Integer.valueOf(0))); // CKA_CLASS: CKO_DATA
        attrList.add(new CryptokiAttribute(3, "New password"));     // CKA_LABEL

        List<CryptokiObject> objectList = session.getObjects().find(attrList, 100);

        CryptokiLogger.debug("getNewPassword size=" + objectList.size());
        if (objectList.size() == 0) return null;

        return objectList.get(objectList.size() - 1);
    }

    /**
     * With newKey true it looks for "New CS Private key", the label of a freshly generated pair;
     * otherwise it looks for the current "CS Private key". The last match is returned, or null.
     */
    public RSAPrivateKey findPrivateKey(boolean newKey) {
        ArrayList<CryptokiAttribute> attrList = new ArrayList<CryptokiAttribute>();
        attrList.add(new CryptokiAttribute(0, Integer.valueOf(3)));   // CKA_CLASS: CKO_PRIVATE_KEY
        attrList.add(new CryptokiAttribute(256, Integer.valueOf(0))); // CKA_KEY_TYPE: CKK_RSA
        attrList.add(new CryptokiAttribute(3, (newKey) ? "New CS Private key" : "CS Private key"));
        List<CryptokiObject> objectList = session.getObjects().find(attrList, 100);
        if (objectList.size() > 0) return (RSAPrivateKey) objectList.get(objectList.size() - 1);
        else return null;
    }

    /**
     * Same lookup for public keys, under "New CS Public key" or "CS Public key": the last match,
     * or null.
     */
    public RSAPublicKey findPublicKey(boolean newKey) {
        ArrayList<CryptokiAttribute> attrList = new ArrayList<CryptokiAttribute>();
        attrList.add(new CryptokiAttribute(0, Integer.valueOf(2)));   // CKA_CLASS: CKO_PUBLIC_KEY
        attrList.add(new CryptokiAttribute(256, Integer.valueOf(0))); // CKA_KEY_TYPE: CKK_RSA
        attrList.add(new CryptokiAttribute(3, (newKey) ? "New CS Public key" : "CS Public key"));
        List<CryptokiObject> objectList = session.getObjects().find(attrList, 100);
        if (objectList.size() > 0) return (RSAPublicKey) objectList.get(objectList.size() - 1);
        else return null;
    }

    /**
     * Parses PEM bytes and creates a persistent, non-private certificate object labeled "CS Cert",
     * copying subject, issuer, serial number and full encoding from the parsed certificate.
     * Existing objects with that label stay in place, and getCertificate then picks the last one
     * found.
     */
    public void importCertificate(byte[] certificate) throws IOException {

        X509CertificateHolder certValue = BouncyCastleHelper.readPemCert(certificate);

        ArrayList<CryptokiAttribute> attrList = new ArrayList<CryptokiAttribute>();
        attrList.add(new CryptokiAttribute(0, Integer.valueOf(1)));         // CKA_CLASS: CKO_CERTIFICATE
        attrList.add(new CryptokiAttribute(128, Integer.valueOf(0)));       // CKA_CERTIFICATE_TYPE: CKC_X_509
        attrList.add(new CryptokiAttribute(1, Boolean.TRUE));               // CKA_TOKEN
        attrList.add(new CryptokiAttribute(2, Boolean.FALSE));              // CKA_PRIVATE
        attrList.add(new CryptokiAttribute(3, "CS Cert"));                  // CKA_LABEL
        // The same ID bytes are set on both keys that generateRsaKeyPair creates, so certificate
        // and keys share one ID.
        attrList.add(new CryptokiAttribute(258, "CS".getBytes()));          // CKA_ID
        attrList.add(new CryptokiAttribute(257, certValue.getSubject().getEncoded()));        // CKA_SUBJECT
        attrList.add(new CryptokiAttribute(129, certValue.getIssuer().getEncoded()));        // CKA_ISSUER
        attrList.add(new CryptokiAttribute(130, certValue.toASN1Structure().getSerialNumber().getEncoded()));    // CKA_SERIAL_NUMBER
        attrList.add(new CryptokiAttribute(17, certValue.getEncoded()));             // CKA_VALUE

        session.getObjects().create(attrList);
    }

    /**
     * Does nothing when no pending-password object exists. Otherwise the stored signature must
     * verify newPIN under the current public key before the PIN changes. A failed check or a
     * nonzero setPIN code throws before any key or certificate is touched.
     */
    public void changePin(String oldPIN, String newPIN) throws CryptoException {
        // step 1: load the stored new password object from the token
        CryptokiLogger.debug("changePinAndDeleteOldKey");
        CryptokiObject passwordObject = getNewPassword();

        if (passwordObject != null) {
            boolean succeed = false;
            CryptokiLogger.debug("checkNewPasword");
            // verify the stored signature of the new PIN with the current public key
            ArrayList<CryptokiAttribute> attrList = new ArrayList<CryptokiAttribute>();
            attrList.add(new CryptokiAttribute(0, Integer.valueOf(0))); // CKA_CLASS: CKO_DATA
            attrList.add(new CryptokiAttribute(3, "New password"));     // CKA_LABEL

            List<CryptokiObject> objectList = session.getObjects().find(attrList, 100);
            if (objectList.size() > 0) {
                CryptokiObject object = objectList.get(objectList.size() - 1);
                // Attribute 17 is the CKA_VALUE that storeNewPassword filled with the signature.
                byte[] signature = (object.getAttributes().get(17)).getValue();

                // storeNewPassword encoded the PIN with the same getBytes call when signing, so
                // only an identical string verifies.
                byte[] newPass = newPIN.getBytes();

                // The current public key is used, not the new one, because storeNewPassword signed
                // with the current private key.
                RSAPublicKey key = findPublicKey(false);
                session.verifyInit(new Mechanism(5, null), key);
                int ret = session.verify(newPass, signature);
                CryptokiLogger.debug("checkNewPasword result = " + ret);
                // Any nonzero verify code counts as a mismatch.
                succeed = (ret == 0);

            } else succeed = false;

            if (!succeed) throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER, "Wrong new password ");

            // Reached only after the signature check passes, so a PIN that was not first stored
            // through storeNewPassword cannot be set here.
            int code = session.setPIN(oldPIN, newPIN);
            if (code != 0) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER, String.valueOf(code));
            }
            // remove old private key

            RSAPrivateKey key = findPrivateKey(false);
            // From here on the token is modified. setPIN runs first, so a failing setPIN leaves
            // the old private key and certificate in place.
            if (key != null) session.getObjects().destroy(key);

            // remove old certificate

            ArrayList<CryptokiAttribute> retAttr = new ArrayList<CryptokiAttribute>();
            retAttr.add(new CryptokiAttribute(0, Integer.valueOf(1)));   // CKA_CLASS: CKO_CERTIFICATE
            retAttr.add(new CryptokiAttribute(128, Integer.valueOf(0))); // CKA_CERTIFICATE_TYPE: CKC_X_509
            retAttr.add(new CryptokiAttribute(3, "CS Cert"));            // CKA_LABEL
            // Uses the same template as getCertificate; only the last match is destroyed, so any
            // other certificates with this label remain.
            objectList = session.getObjects().find(retAttr, 100);
            X509Certificate cert = null;
            if (objectList.size() > 0) cert = (X509Certificate) objectList.get(objectList.size() - 1);


            if (cert != null) session.getObjects().destroy(cert);

            CryptokiLogger.debug("setNewKeysAsCurrent");
            // Promotion deletes every pending-password object, so a second changePin call finds
            // none and returns without changes. The old public key is not destroyed here, so two
            // public keys may carry the current label afterwards, and findPublicKey returns the
            // last one found.
            promoteNewKeys();
        }

    }


    /**
     * Builds a PKCS#10 certification request for name and the token public key, signing the
     * DER-encoded request info with privateKey on the token. dateIn is always written as an
     * extension and dateOut only when it is non-null. A signing failure throws CryptoException.
     */
    public CertificationRequest createCertificate(X500Name name, Date dateIn, Date dateOut,
                                         RSAPublicKey publicKey, RSAPrivateKey privateKey) throws Exception {

        AlgorithmIdentifier signatureAlgorithms =
                new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption);

        // Sign value 1 reads the token's modulus and exponent bytes as unsigned, so a leading high
        // bit does not make them negative.
        BigInteger m = new BigInteger(1, publicKey.getModulus());
        BigInteger e = new BigInteger(1, publicKey.getPublicExponent());

        SubjectPublicKeyInfo publicKeyInfo =
                new SubjectPublicKeyInfo(signatureAlgorithms, new org.bouncycastle.asn1.pkcs.RSAPublicKey(m, e));


        HashSet<Extension> extensionsList = new HashSet<Extension>();

        // The value is the text "extcsd=" followed by the Base64 form of the eight ddMMyyyy date
        // digits.
        byte[] extValue = ("extcsd=" + new String(Base64Helper.encodeToStr64(TimeHelper.easyDateFormat("ddMMyyyy", dateIn).getBytes()))).getBytes();

        // The text is wrapped as an octet string under the basicConstraints identifier and marked
        // non-critical.
        extensionsList.add(new Extension(
                Extension.basicConstraints, false, new DEROctetString(extValue)));


        if (dateOut != null) {
            String outData = TimeHelper.easyDateFormat("ddMMyyyy", dateOut);
            String extCED = "extced=" + new String(Base64Helper.encodeToStr64(outData.getBytes()));
            // Built the same way as the start date, with "extced=" as the prefix, under the
            // privateKeyUsagePeriod identifier.
            extensionsList.add(new Extension (
                    Extension.privateKeyUsagePeriod, false, new DEROctetString(extCED.getBytes())));
        }

        ASN1Encodable[] extensionsArray = extensionsList.toArray(new ASN1Encodable[extensionsList.size()]);


        // Both extensions go into a single PKCS#9 extensionRequest attribute inside the request
        // info.
        org.bouncycastle.asn1.pkcs.Attribute extensions = new org.bouncycastle.asn1.pkcs.Attribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest,
                new DERSet(extensionsArray));

        CertificationRequestInfo tbsCertificate =
                new CertificationRequestInfo(name,
                        publicKeyInfo, new DERSet(extensions));

        byte[] tbsBytes;
        ByteArrayOutputStream tbsOS = new ByteArrayOutputStream();
        // DER output makes the signed bytes the canonical encoding of the request info, the form a
        // verifier re-encodes.
        ASN1OutputStream derWriter = ASN1OutputStream.create(tbsOS, org.bouncycastle.asn1.ASN1Encoding.DER);
        derWriter.writeObject(tbsCertificate);
        tbsBytes = tbsOS.toByteArray();


        // sign TBS bytestream //

        byte[] signText;
        // The bytes written for tbsCertificate are what gets signed. signWithKey yields null on
        // failure, which is thrown here as an exception.
        signText = signWithKey(tbsBytes, privateKey);
        if (signText == null) throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER, "Signing failed");

        // The signature bytes become a bit string with no padding bits.
        DERBitString berString = new DERBitString(signText);

        AlgorithmIdentifier sigAlgorithms =
                new AlgorithmIdentifier(PKCSObjectIdentifiers.md5WithRSAEncryption);

        return new CertificationRequest(
                tbsCertificate, sigAlgorithms, berString);
    }

    /**
     * Signs with the key labeled "CS Private key", and a missing key throws CryptoException. A
     * signing failure, though, comes back from signWithKey as null and is returned unchanged, so
     * callers check for null, as storeNewPassword does.
     */
    public byte[] signWithCurrentKey(byte[] data) throws CryptoException {
        byte[] signature;
        RSAPrivateKey privateKey = findPrivateKey(false);
        if (privateKey == null) {
            CryptokiLogger.debug(" private key not found ! ");
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_INIT);
        } else {
            signature = signWithKey(data, privateKey);
        }
        return signature;
    }

    /**
     * Completes rotation: it destroys every pending-password data object, then gives the new
     * private and public keys the current labels. Both new keys must exist, since the lookup
     * results are used without a null check.
     */
    public void promoteNewKeys() {
        //remove data newPassword

        ArrayList<CryptokiAttribute> retAttr = new ArrayList<CryptokiAttribute>();
        retAttr.add(new CryptokiAttribute(0, Integer.valueOf(0))); // CKA_CLASS: CKO_DATA
        retAttr.add(new CryptokiAttribute(3, "New password"));     // CKA_LABEL
        List<CryptokiObject> objectList = session.getObjects().find(retAttr, 100);
        // Every match is destroyed, not just the last, so no older signature remains.
        for (CryptokiObject pair : objectList) session.getObjects().destroy(pair);

        RSAPrivateKey privateKey = findPrivateKey(true);
        // At this point changePin has already destroyed the old private key, so only the promoted
        // key carries this label.
        privateKey.getAttributes().set(0, new CryptokiAttribute(3, "CS Private key"));

        RSAPublicKey publicKey = findPublicKey(true);
        publicKey.getAttributes().set(0, new CryptokiAttribute(3, "CS Public key"));
    }

    /**
     * Deletes pending private keys left by earlier runs, then generates a persistent RSA pair of
     * modulusBits labeled "New CS Public key" and "New CS Private key" with ID "CS", and returns
     * the library's key array. p is DER-encoded as a UTF8String into the public key's subject
     * attribute.
     */
    public Key[] generateRsaKeyPair(String p, boolean oldPrp, int modulusBits) {

        ArrayList<CryptokiAttribute> publicKeyTemplate = new ArrayList<CryptokiAttribute>();
        ArrayList<CryptokiAttribute> privateKeyTemplate = new ArrayList<CryptokiAttribute>();

        // Stays an empty array if encoding throws, which leaves the subject attribute empty.
        byte[] prp = new byte[0];

        try {
            DERUTF8String value = new DERUTF8String(p);
            prp = value.getEncoded();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // remove earlier generated new private keys
        ArrayList<CryptokiAttribute> attrList = new ArrayList<CryptokiAttribute>();
        attrList.add(new CryptokiAttribute(0, Integer.valueOf(3))); // CKA_CLASS: CKO_PRIVATE_KEY
        attrList.add(new CryptokiAttribute(3, "New CS Private key")); // CKA_LABEL
        List<CryptokiObject> objectList = session.getObjects().find(attrList, 100);
        // The attribute 257 of each found object is printed when present, the same way in both
        // branches, and the object is then destroyed. Pending public keys from earlier runs are
        // not removed here.
        for (CryptokiObject cryptokiObject : objectList) {
            CryptokiAttribute attribute = cryptokiObject.getAttributes().get(257);
            if (attribute != null && attribute.getValue() != null && attribute.getValue().length != 0) {
                CryptokiAttribute prop = cryptokiObject.getAttributes().get(257);
                if (prop != null && prop.getValue() != null) {
                    String prpstr = new String(prop.getValue());
                    System.out.println(prpstr);
                }
            } else {
                CryptokiAttribute prop = cryptokiObject.getAttributes().get(257);
                if (prop != null && prop.getValue() != null) {
                    String prpstr = new String(prop.getValue());
                    System.out.println(prpstr);
                }
            }

            session.getObjects().destroy(cryptokiObject);
        }

        // public Key temp
        publicKeyTemplate.add(new CryptokiAttribute(257,             // CKA_SUBJECT
                prp));
        publicKeyTemplate.add(new CryptokiAttribute(0,               // CKA_CLASS: CKO_PUBLIC_KEY
                Integer.valueOf(2)));
        publicKeyTemplate.add(new CryptokiAttribute(256,             // CKA_KEY_TYPE: CKK_RSA
                Integer.valueOf(0)));
        publicKeyTemplate.add(new CryptokiAttribute(2,               // CKA_PRIVATE
                Boolean.FALSE));
        publicKeyTemplate.add(new CryptokiAttribute(1,               // CKA_TOKEN
                Boolean.TRUE));
        publicKeyTemplate.add(new CryptokiAttribute(3,               // CKA_LABEL
                "New CS Public key"));
        publicKeyTemplate.add(new CryptokiAttribute(258,             // CKA_ID
                "CS".getBytes()));
        publicKeyTemplate.add(new CryptokiAttribute(289,             // CKA_MODULUS_BITS
                Integer.valueOf(modulusBits)));
        byte[] publicExponent = {0x11};
        publicKeyTemplate.add(new CryptokiAttribute(290, publicExponent)); // CKA_PUBLIC_EXPONENT

        // private key
        privateKeyTemplate.add(new CryptokiAttribute(0,              // CKA_CLASS: CKO_PRIVATE_KEY
                Integer.valueOf(3)));
        privateKeyTemplate.add(new CryptokiAttribute(256,            // CKA_KEY_TYPE: CKK_RSA
                Integer.valueOf(0)));
        privateKeyTemplate.add(new CryptokiAttribute(2,              // CKA_PRIVATE
                Boolean.TRUE));
        privateKeyTemplate.add(new CryptokiAttribute(1,              // CKA_TOKEN
                Boolean.TRUE));
        // oldPrp flips these two flags together: true gives an extractable, non-sensitive key,
        // false a sensitive, non-extractable one, never both sensitive and extractable.
        privateKeyTemplate.add(new CryptokiAttribute(259, Boolean.valueOf(!oldPrp))); // CKA_SENSITIVE
        privateKeyTemplate.add(new CryptokiAttribute(354, Boolean.valueOf(oldPrp)));  // CKA_EXTRACTABLE
        privateKeyTemplate.add(new CryptokiAttribute(263,            // CKA_UNWRAP
                Boolean.TRUE));
        privateKeyTemplate.add(new CryptokiAttribute(3,              // CKA_LABEL
                "New CS Private key"));
        privateKeyTemplate.add(new CryptokiAttribute(258,            // CKA_ID
                "CS".getBytes()));

        Mechanism mechanism = new Mechanism(0);
        Key[] keys = session.generateKeyPair(mechanism, publicKeyTemplate, privateKeyTemplate);

        return keys;
    }

    /**
     * Re-initializes the library when needed and picks a serial, either the stored one or, when
     * none is stored, the first active token's serial, then logs in. With several tokens and no
     * stored serial, getActiveSlots order decides which token is used.
     */
    public void login2(String pin) throws CryptoException {

        if (!initialized) initialize();

        String tokenSerialNumber = this.tokenSerial;
        // An empty string counts the same as null.
        if (tokenSerialNumber == null || "".equals(tokenSerialNumber)) {
            // No serial number known yet: use the first token found.
            List<Token> tokenList = getAllTokens(cryptoki);
            Token token = null;
            if (tokenList.size() > 0) {
                token = tokenList.get(0);
            }

            if (token == null) throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_NOTFOUND);
            // Saved before login, so the serial stays set even if the PIN is then rejected.
            this.tokenSerial = token.getInfo().getSerialNumber();
            tokenSerialNumber = this.tokenSerial;
        }

        openSessionAndLogin(tokenSerialNumber, pin);
    }

    /**
     * Signs the future PIN bytes with the current private key and stores only that signature, not
     * the PIN, as a persistent data object labeled "New password". Repeated calls add more
     * objects, and changePin uses the last one found.
     */
    public void storeNewPassword(String pw) throws CryptoException {
        byte[] signature = signWithCurrentKey(pw.getBytes());
        if (signature == null) throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER, "Signing failed");
        ArrayList<CryptokiAttribute> attrList = new ArrayList<CryptokiAttribute>();
        attrList.add(new CryptokiAttribute(0, Integer.valueOf(0))); // CKA_CLASS: CKO_DATA
        attrList.add(new CryptokiAttribute(3, "New password"));     // CKA_LABEL
        attrList.add(new CryptokiAttribute(17, signature));         // CKA_VALUE
        attrList.add(new CryptokiAttribute(1, Boolean.TRUE));       // CKA_TOKEN
        session.getObjects().create(attrList);
    }

    /**
     * Signs text on the token with mechanism 5 and privateKey. Any Throwable, including the
     * CryptoException thrown for a null key, is caught and becomes a null return, so callers see
     * null on every failure.
     */
    public byte[] signWithKey(byte[] text, RSAPrivateKey privateKey) {
        byte[] signature;
        try {
            if (privateKey == null) {
                CryptokiLogger.debug(" private key === null");

                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_PRIVATEKEYNOTFOUND);
            } else {
                Mechanism mechanism = new Mechanism(5, null);
                // Every call re-runs signInit before sign on the shared session.
                session.signInit(mechanism, privateKey);

                signature = session.sign(text);
            }
            return signature;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Accepts a value of six or more characters with at least one digit, at least one non-digit
     * and no whitespace. For example "abc123" passes, while "123456" fails for lack of a
     * non-digit. Any non-digit, punctuation included, counts as the other character.
     */
    public void validateNewPassword(String newPasswordValue) throws CryptoException {
        boolean valid = false;
        if (newPasswordValue != null && newPasswordValue.length() >= 6) {
            // at least one digit and one other character are required
            boolean alpha = false;
            boolean digit = false;
            for (char ch : newPasswordValue.toCharArray()) {

                if (Character.isDigit(ch))
                    digit = true;
                else
                    alpha = true;

                // Only an early exit; the result would be the same if the loop ran to the end.
                if (alpha && digit)
                    break;
            }
            valid = (alpha && digit);

        }
        // a null value is only passed on to the whitespace check
        if (newPasswordValue != null && !valid) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_INVALIDNEWPWD);
        }
        // Runs only once the length and mix check has passed, or for null.
        if (EventModule.containsWhitespace(newPasswordValue)) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW_WHITESPACE);
        }
    }

    /**
     * Attaches and initializes the library right away, so construction throws CryptoException when
     * initialize returns nonzero; no session exists until a login.
     */
    public TokenManager(String libname) throws CryptoException {
        libraryName = libname;
        CryptokiLogger.debug(" libname " + libname);
        initialize();
    }

    /**
     * Makes a new Cryptoki on each call without finalizing the previous handle; login2 calls it
     * only while initialized is false, which close sets.
     */
    public final void initialize() throws CryptoException {
        cryptoki = new Cryptoki();
        cryptoki.attach(libraryName);

        int ret = cryptoki.initialize(true);
        if (ret != 0) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_INIT);
        }
        initialized = true;
    }

    /**
     * Finds the token by serial, closes any open session, opens a new one and logs in with pin. On
     * failure it closes the new session and throws: codes 160 to 163 mean a wrong PIN, 164 a
     * blocked PIN, and any other nonzero code is reported as is.
     */
    public void openSessionAndLogin(String serialNumber, String pin) throws CryptoException {
        token = findTokenBySerial(serialNumber, cryptoki);
        if (token == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_NOTFOUND_SN, serialNumber);
        }
        // Only one session is kept, so the previous one is closed before it is replaced.
        if (session != null && session.isOpen()) session.close();
        session = token.openSession(6, null, null);
        int rv = session.login(1, pin);
        // The failed session is closed before the code is classified below.
        if (rv != 0) session.close();

        if (rv >= 160 && rv <= 163) {
            //rv == 160, 161, 162, 163  i.e >=0xa0 && <=0xa3
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRONGPIN);
        } else if (rv == 164) {
            //164 0xA4 - pin blocked
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_BLOCKED);
        } else if (rv != 0) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER, String.valueOf(rv));
        }
        // Reached only when the login code is zero.
        tokenSerial = serialNumber;
    }
}
