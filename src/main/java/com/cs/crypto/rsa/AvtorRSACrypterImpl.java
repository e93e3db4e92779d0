/*
 * Wraps one RSA key set, a private key plus an optional own certificate, to sign, verify, encrypt
 * and decrypt RSA transfer objects, and to create key pairs, certificate requests and
 * certificates. init must run first: it loads the private key from the inherited keysContainer
 * and, when certificate checking is on, reads the certificate and proves it matches that key. The
 * fields it sets (privateKey, certificate, certHolder) are then shared by the signing, crypto and
 * date methods. Certificates are issued either by an EJBCAHelper when one is passed, or locally
 * from the CA certificate in the container and the key pair in kp.
 */
package com.cs.crypto.rsa;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

import com.cs.crypto.commons.AbstractCrypter;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.EJBCAHelper;
import com.cs.crypto.commons.PropertyLoaderI;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.helpers.LogHelper;
import com.cs.crypto.commons.keycontainer.AbstractKeysContainer;
import com.cs.crypto.commons.keycontainer.FSKeysContainer;
import com.cs.crypto.commons.keycontainer.Key;
import com.cs.crypto.commons.keycontainer.KeyCrypterTypeEnum;
import com.cs.crypto.commons.keycontainer.KeyNameEnum;
import com.cs.crypto.commons.keycontainer.KeyTypeEnum;
import com.cs.crypto.commons.tObjects.CertTypeEnum;
import com.cs.crypto.commons.tObjects.TOType;
import com.cs.crypto.commons.tObjects.TransferObject;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.common.util.values.EventModule;

import lombok.SneakyThrows;

import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;

public class AvtorRSACrypterImpl extends AbstractCrypter {

    /**
     * CA certificate used to sign locally issued certificates; generateCert parses it from the
     * container's CA cert key on first use and reuses it afterwards.
     */
    public X509CertificateHolder caCertHolder;

    /**
     * Parsed form of the own certificate, set by init only when certificate checking is on; the
     * date getters and the "certprops" property read it.
     */
    public X509CertificateHolder certHolder;

    /**
     * Private key loaded by init, from PKCS12 or else PKCS8; every sign and decrypt call passes a
     * clone of it to the helper.
     */
    public PrivateKey privateKey = null;

    public Certificate certificate = null;
    /**
     * Key pair whose private half signs certificates in the local (no EJBCA) branch of
     * generateCert.
     */
    public KeyPair kp = null;

    @Override
    public AbstractKeysContainer changeKeys(HashMap<String, Object> keysProps, EJBCAHelper ejbcaHelper) throws CryptoException {
        // Builds a new secret key and certificate request, then issues a certificate for that
        // request, so the whole key set is replaced in one call.
        AbstractKeysContainer keysContainer = generateKeys(keysProps);

        // The new secret key takes the current key's storage path, so saving the result writes
        // over the old key rather than beside it.
        keysContainer.getSecretKey().setKeyPath(this.keysContainer.getSecretKey().getKeyPath());

        // generateCert reads the request from this map entry, so it must be set before the call
        // below.
        keysProps.put("certrequestbytes", keysContainer.getCertRequestKey().getKeyBytes());

        AbstractKeysContainer generatedCertContainer = generateCert(keysProps, ejbcaHelper);

        // The certificate likewise reuses the current certificate's path; the container must
        // already hold a cert key, or this line fails.
        generatedCertContainer.getCertKey().setKeyPath(this.keysContainer.getCertKey().getKeyPath());

        AbstractKeysContainer result = new FSKeysContainer(KeyTypeEnum.SECRET, keysContainer.getSecretKey());
        result.updateKey(KeyTypeEnum.CERT, generatedCertContainer.getCertKey());
        // Without EJBCA the certificate was signed by the local CA, so the current CA certificate
        // is carried into the new container.
        if (ejbcaHelper == null) {
            result.updateKey(KeyTypeEnum.CA_CERT, this.keysContainer.getCACertKey());
        }
        // Marked as read so later callers such as fillRequestHashes do not try to read these keys
        // back from storage.
        result.setKeyesReaded(true);
        return result;
    }

    @Override
    @SneakyThrows
    public AbstractKeysContainer changeKeysPsw(String oldPsw, String newPsw) {
        // A password with whitespace is rejected before the stored key is touched.
        checkPswForWhitespace(newPsw);
        try {
            Key secretKey = this.keysContainer.getSecretKey();

            // The PKCS12 bytes are re-encrypted under the new password and written back into the
            // same Key, so the returned container is this instance's own container, now changed.
            secretKey.setKeyBytes(AvtorRSAHelper.changePasswordPKCS12(secretKey.getKeyBytes(), oldPsw, newPsw));

            return this.keysContainer;
        } catch (CryptoException ce) {
            throw ce;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_CHANGE_KEY_PSW);
        }
    }

    @Override
    public AbstractKeysContainer checkOwnCert() throws CryptoException {
        // Turns certificate checking on for later init calls; the value is stored as the string
        // "true" because init parses it with Boolean.parseBoolean.
        updateProperty("certCheckEnabled", "true");

        Key secretKey = this.keysContainer.getSecretKey();
        if (this.keysContainer.getCertKey() == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT, secretKey.getKeyName());
        }
        return this.keysContainer;
    }

    @Override
    public void checkSoonExpiration(int remainingDays) throws CryptoException {
        // Both calendars start at the same base: the inherited serverDate for now, the
        // certificate's notAfter for expiry.
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTime(serverDate);

        Calendar calendarExpiration = Calendar.getInstance();
        calendarExpiration.setTime(getExpirationDate());

        boolean needCheck = true;
        // Checking is on by default; the "needCheckIfExpired" property switches both checks below
        // off when it converts to false.
        Object needParam = getProperty("needCheckIfExpired");
        if (needParam != null) {
            needCheck = EventModule.toBoolean(needParam);
        }
        if (needCheck && calendarExpiration.before(calendarNow)) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_EXPIRED, IOHelper.getDateDDMMYYY(calendarExpiration.getTime()));
        }

        // Example: serverDate 1 March, remainingDays 30 gives 31 March; an expiry of 15 March
        // passed the check above and is before 31 March, so it is recorded as soonExpirationDate
        // rather than thrown.
        calendarNow.add(Calendar.DAY_OF_MONTH, remainingDays);
        if (needCheck && calendarExpiration.before(calendarNow)) {
            updateProperty("soonExpirationDate", calendarExpiration.getTime());
        }
    }

    @Override
    @SneakyThrows
    public byte[] decryptData(String encryptedData) {
        try {
            // The string is turned into bytes and deserialized; only an RSACryptoObject is
            // accepted, and its data field holds the ciphertext.
            Object object = IOHelper.bytesToObject(IOHelper.stringToByteArray(encryptedData));
            if (!(object instanceof RSACryptoObject)) {
                throw new Exception("Transfer object is not have appropriate type! Type is: " + (object == null ? "null (object is null)" : new StringBuilder().append(object.getClass()).append(" need RSACryptoObject").toString()));
            }
            RSACryptoObject cryptoObject = (RSACryptoObject) object;
            return AvtorRSAHelper.decryptData(this.privateKey.clone(), cryptoObject.getData());
        } catch (Exception ex) {
            // Any failure, including a wrong object type or a null privateKey before init, is
            // reported as one CRYPTO_ERR_OPERATION error.
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
    }

    @Override
    public void destroy() {
        // Drops the properties, the parsed certificate and the key container; this instance needs
        // init again before the container-based methods can be used.
        setProperties(null);
        this.certHolder = null;
        this.keysContainer = null;
    }

    @Override
    @SneakyThrows
    public TransferObject encryptData(byte[] objectBytes) {
        try {
            Object object = IOHelper.bytesToObject(objectBytes);
            if (!(object instanceof RSACryptoObject)) {
                throw new Exception("Transfer object is not have appropriate type! Type is: " + (object == null ? "null (object is null)" : new StringBuilder().append(object.getClass()).append(" need RSACryptoObject").toString()));
            }
            RSACryptoObject cryptoObject = (RSACryptoObject) object;
            // The recipient defaults to this instance's own certificate; a certificate carried in
            // the object overrides it, so the data can be encrypted for another party.
            Certificate acceptorCert = this.certificate;
            if (cryptoObject.getCert() != null) {
                acceptorCert = AvtorRSAHelper.readCertificate(cryptoObject.getCert());
            }
            // The result carries only the encrypted data, with no certificate or signature.
            TransferObject transferObject = new RSACryptoObject();
            transferObject.setData(AvtorRSAHelper.encryptData(acceptorCert, cryptoObject.getData()));
            return transferObject;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
    }

    @Override
    @SneakyThrows
    public AbstractKeysContainer fillRequestHashes(AbstractKeysContainer keysContainer) {
        try {
            // Keys are read from storage only when the container has not already been marked as
            // read.
            if (!keysContainer.isKeyesReaded()) {
                keysContainer.readKeys();
            }
            if (keysContainer.isCertReqExists()) {
                // Stores the SHA-1 hash of the request's public part on the request key, so
                // callers can match a request to its later certificate.
                String hash = BouncyCastleHelper.getPublicSHA1Hash(keysContainer.getCertRequestKey().getKeyBytes());
                keysContainer.getCertRequestKey().setHash(hash);

                PKCS10CertificationRequest certRequest = BouncyCastleHelper.readPemCertRequest(keysContainer.getCertRequestKey().getKeyBytes());

                // The business category is read from the request subject, as generateKeys writes
                // it; requests without one are treated as the IFOBS type.
                String bussinessType = BouncyCastleHelper.getRDNValue(certRequest.getSubject().getRDNs(BCStyle.BUSINESS_CATEGORY));
                if (bussinessType == null) {
                    bussinessType = CertTypeEnum.IFOBS.name();
                }
                keysContainer.getCertRequestKey().setBussinessType(bussinessType);
            }
            return keysContainer;
        } catch (CryptoException ce) {
            throw ce;
        } catch (Exception ex) {
            // Non-crypto failures, such as an unparsable PEM request, are reported as a wrong
            // request key.
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_WRONGKEY, "RSA_CERT_REQ_KEY");
        }
    }

    @Override
    public AbstractKeysContainer generateCert(HashMap<String, Object> keysProps, EJBCAHelper ejbcaHelper) throws CryptoException {
        AbstractKeysContainer keys;
        // The request bytes, start date, validity days and serial all come from keysProps;
        // certvaliditydays must be present, since a missing entry fails when it is unboxed to int.
        byte[] certRequestBytes = (byte[]) keysProps.get("certrequestbytes");
        Date startDate = (Date) keysProps.get("certstartdate");
        int validityDays = ((Integer) keysProps.get("certvaliditydays"));
        Integer serial = (Integer) keysProps.get("certserial");
        boolean wrapcertwithheaderfooter = true;
        // Certificates are PEM-wrapped with header and footer unless the map explicitly sets this
        // flag to false.
        if (keysProps.containsKey("wrapcertwithheaderfooter")) {
            wrapcertwithheaderfooter = ((Boolean) keysProps.get("wrapcertwithheaderfooter")).booleanValue();
        }
        PKCS10CertificationRequest certRequest = BouncyCastleHelper.readPemCertRequest(certRequestBytes);
        String certStr;
        // The CA certificate is needed only when signing locally, so with EJBCA this lookup is
        // skipped.
        if (ejbcaHelper == null) {
            if (this.caCertHolder == null) {
                this.caCertHolder = BouncyCastleHelper.readPemCert(this.keysContainer.getCACertKey().getKeyBytes());
                if (this.caCertHolder == null) {
                    throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTFOUNDCERT);
                }
            }
        }
        try {
            if (ejbcaHelper != null) {
                // The EJBCA call receives the request as Base64 plus its public-part SHA-1 hash,
                // and returns the issued certificate as a string.
                String requestHash = BouncyCastleHelper.getPublicSHA1Hash(certRequestBytes);

                HashMap<String, String> soapInitParams = new HashMap<>();
                soapInitParams.put("hCertRequest", Base64Helper.encodeToStr64(certRequestBytes));
                soapInitParams.put("hCertRequestHash", requestHash);

                certStr = ejbcaHelper.generateCert(soapInitParams);
            } else {
                // Local signing uses the parsed request, the CA certificate and kp's private key,
                // with the caller's serial, validity and start date.
                certStr = BouncyCastleHelper.generateCertFromPKCS10CR(
                        certRequest, this.caCertHolder, (RSAPrivateKey) this.kp.getPrivate(),
                        serial,
                        wrapcertwithheaderfooter,
                        validityDays,
                        startDate);
            }

            Key certKey = new Key(KeyNameEnum.KEY, KeyCrypterTypeEnum.RSA);
            certKey.setKeyPsw("-");
            certKey.setKeyBytes(certStr.getBytes());
            // extKeyId always holds the requested serial; with EJBCA, externalId also records the
            // serial printed in the certificate EJBCA issued.
            certKey.setExtKeyId(serial.toString());
            if (ejbcaHelper != null) {
                certKey.setExternalId(BouncyCastleHelper.readPemCert(certStr.getBytes()).getSerialNumber().toString());
            }
            // The hash uses the same SHA-1 helper as request hashes, here over the certificate
            // text converted with the platform charset.
            certKey.setHash(BouncyCastleHelper.getPublicSHA1Hash(certStr.getBytes()));

            keys = new FSKeysContainer(KeyTypeEnum.CERT, certKey);
            keys.setKeyesReaded(true);
            return keys;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_GEN_CERTERR);
        }
    }

    @Override
    public AbstractKeysContainer generateKeys(HashMap<String, Object> keysProps) throws CryptoException {
        String keysPsw = (String) keysProps.get("keyspsw");
        // The password check runs before any key generation, so a bad password costs no key-pair
        // generation.
        checkPswForWhitespace(keysPsw);
        try {
            long beginTime = System.currentTimeMillis();

            byte[] rawSeed = (byte[]) keysProps.get("seed");
            Date keyExpDate = (Date) keysProps.get("keyexpdate");
            Date keyStartDate = (Date) keysProps.get("keystartdate");

            CertTypeEnum ifobsProvider = (CertTypeEnum) keysProps.get("ifobs");

            // Defaults: 2048-bit keys and a prime certainty of 10 when the map leaves them out.
            Integer keygenlength = keysProps.get("keygenlength") != null ? (Integer) keysProps.get("keygenlength") : Integer.valueOf(2048);
            Integer keygencerteinity = keysProps.get("keygencerteinity") != null ? (Integer) keysProps.get("keygencerteinity") : Integer.valueOf(10);

            // A ready-made X500 name in the map is used as is; only when absent is a subject built
            // from the separate fields.
            org.bouncycastle.asn1.x500.X500Name x500Name = (org.bouncycastle.asn1.x500.X500Name) keysProps.get("keysx500name");

            if (x500Name == null) {
                String cn = (String) keysProps.get("keyscn");
                String email = (String) keysProps.get("email");
                String orgName = (String) keysProps.get("organization");
                String country = (String) keysProps.get("country");

                org.bouncycastle.asn1.x500.X500NameBuilder x500NameBuilder = new org.bouncycastle.asn1.x500.X500NameBuilder(BCStyle.INSTANCE);
                // Missing fields get defaults: country "UA", organization "IFOBS_CLIENT", email
                // "-"; the CN is added as given.
                x500NameBuilder.addRDN(BCStyle.C, country == null ? "UA" : country);
                x500NameBuilder.addRDN(BCStyle.CN, cn);
                x500NameBuilder.addRDN(BCStyle.O, orgName == null ? "IFOBS_CLIENT" : orgName);
                x500NameBuilder.addRDN(BCStyle.E, email == null ? "-" : email);

                // Writing the provider into BUSINESS_CATEGORY lets fillRequestHashes recover the
                // certificate type from the request later.
                x500NameBuilder.addRDN(BCStyle.BUSINESS_CATEGORY, ifobsProvider == null ? CertTypeEnum.IFOBS.name() : ifobsProvider.name());

                x500Name = x500NameBuilder.build();
            }

            // The caller's seed goes to the generator; the time each stage takes is logged at
            // debug level.
            AsymmetricCipherKeyPair keyPair = BouncyCastleHelper.genKeyPair(rawSeed, keygenlength.intValue(), keygencerteinity.intValue());
            LogHelper.outDebug(getClass(), "Base gen: " + (System.currentTimeMillis() - beginTime));

            beginTime = System.currentTimeMillis();
            // The request covers the key's start and expiry dates and is hashed the same way
            // fillRequestHashes does.
            byte[] certRequestBytes = BouncyCastleHelper.certRequestToBytes(BouncyCastleHelper.genCertRequest(x500Name, keyPair, keyStartDate, keyExpDate));
            String hash = BouncyCastleHelper.getPublicSHA1Hash(certRequestBytes);
            LogHelper.outDebug(getClass(), "Cert req gen: " + (System.currentTimeMillis() - beginTime));

            beginTime = System.currentTimeMillis();

            Key certReqKey = new Key(KeyNameEnum.KEY, KeyCrypterTypeEnum.RSA);
            // The request is stored without a password, shown as "-", while the private key below
            // is stored encrypted under the caller's password.
            certReqKey.setKeyPsw("-");
            certReqKey.setKeyBytes(certRequestBytes);
            certReqKey.setHash(hash);

            byte[] encryptedPrivateKey = BouncyCastleHelper.encryptPrivateKey(keysPsw, (RSAPrivateCrtKeyParameters) keyPair.getPrivate());

            Key secretKey = new Key(KeyNameEnum.KEY, KeyCrypterTypeEnum.RSA);
            secretKey.setKeyPsw(keysPsw);
            secretKey.setKeyBytes(encryptedPrivateKey);

            // The container holds only the secret key and the request; a certificate is added
            // later by generateCert.
            AbstractKeysContainer keysContainer = new FSKeysContainer(KeyTypeEnum.SECRET, secretKey);
            keysContainer.updateKey(KeyTypeEnum.CERT_REQUEST, certReqKey);
            keysContainer.setKeyesReaded(true);
            return keysContainer;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_GEN_CERTREQ);
        }
    }

    @Override
    public Date getExpirationDate() throws CryptoException {
        if (this.certHolder == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT);
        }
        // Expiry is the certificate's notAfter; without a parsed certificate there is no date, so
        // the call fails instead of returning null.
        Date expDate = this.certHolder.getNotAfter();
        if (expDate == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NULLEXPIRATIONDATE);
        }
        return expDate;
    }

    @Override
    public PropertyLoaderI getPropertiesLoader() {
        return this.propertiesLoader;
    }

    @Override
    public Object getProperty(String name) {
        // "certprops" is computed from the current certificate on each call and is null when none
        // is loaded; other names go to the superclass.
        if ("certprops".equals(name)) {
            return this.certHolder == null ? null : BouncyCastleHelper.getCertProps(this.certHolder);
        }
        return super.getProperty(name);
    }

    @Override
    public Date getStartDate() throws CryptoException {
        if (this.certHolder == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT);
        }
        Date startDate = this.certHolder.getNotBefore();
        if (startDate == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NULLSTARTDATE);
        }
        return startDate;
    }

    @Override
    @SneakyThrows
    public AbstractKeysContainer init(HashMap<String, Object> props, AbstractKeysContainer keysContainer) {
        // A null map falls back to the properties already held, or to an empty map, so init can be
        // repeated after setProperties.
        if (props == null) {
            if (getProperties() == null) {
                props = new HashMap<>();
            } else {
                props = getProperties();
            }
        }
        super.init(props, keysContainer);
        // Request hashes are filled before the secret key is used; this also reads the keys from
        // storage if needed.
        fillRequestHashes(keysContainer);

        Key secretKey = keysContainer.getSecretKey();
        // Fall back to PKCS8 when the key cannot be loaded as PKCS12
        try {
            this.privateKey = AvtorRSAHelper.loadPKCS12(secretKey);
        } catch (CryptoException ex) {
            // Only a key-load error triggers the PKCS8 fallback; a wrong password or other error
            // code is thrown unchanged.
            if (CryptoMsgEnum.CRYPTO_ERR_KEYLOAD.equals(ex.getErrorCode())) {
                this.privateKey = AvtorRSAHelper.loadPKCS8(secretKey);
            } else {
                throw ex;
            }
        }
        Key certKey = keysContainer.getCertKey();
        // Certificate work is done only when certCheckEnabled is the string "true"; otherwise
        // certificate and certHolder keep their previous values.
        if (Boolean.parseBoolean((String) getProperty("certCheckEnabled"))) {
            if (certKey == null) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT, secretKey.getKeyName());
            }
            try {
                this.certificate = AvtorRSAHelper.readCertificate(certKey.getKeyBytes());
                this.certHolder = new X509CertificateHolder(this.certificate.getEncoded());

                // Sign and verify a test value to make sure the certificate belongs to the private key
                RSACryptoObject to = new RSACryptoObject("1234567890asdf".getBytes(), null, new String(certKey.getKeyBytes()));

                to.setSign(signData(to).getData());
                if (!verifySign(to)) {
                    throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTKEYPAIR, certKey.getKeyName());
                }
            } catch (CryptoException ce) {
                throw ce;
            } catch (Exception ex) {
                // Parse failures become CRYPTO_ERR_WRONGCERT, but a key and certificate that do
                // not match keep their own NOTKEYPAIR error through the rethrow above.
                throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_WRONGCERT, certKey.getKeyName());
            }
        }
        // The remaining-days check runs on every init, after the certificate state is set.
        checkRemainingDays();
        return keysContainer;
    }

    @Override
    @SneakyThrows
    public TransferObject signData(TransferObject object) {
        try {
            if (!(object instanceof RSACryptoObject)) {
                throw new Exception("Transfer object is not have appropriate type! Type is: " + (object == null ? "null (object is null)" : new StringBuilder().append(object.getClass()).append(" need RSACryptoObject").toString()));
            }
            RSACryptoObject cryptoObject = (RSACryptoObject) object;
            // Only the object's data is signed; the signature comes back as a plain RSA_OBJ
            // transfer object, not inside the input object.
            byte[] sign = AvtorRSAHelper.createRawSign(this.privateKey.clone(), cryptoObject.getData());
            return new TransferObject(TOType.RSA_OBJ, sign);
        } catch (CryptoException ce) {
            throw ce;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SIGN);
        }
    }

    @Override
    @SneakyThrows
    public TransferObject signData(byte[] signData) {
        try {
            // Same as the overload above for raw bytes, without the type check.
            byte[] sign = AvtorRSAHelper.createRawSign(this.privateKey.clone(), signData);
            return new TransferObject(TOType.RSA_OBJ, sign);
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SIGN);
        }
    }

    @Override
    @SneakyThrows
    public boolean verifySign(TransferObject object) {
        try {
            if (!(object instanceof RSACryptoObject)) {
                throw new Exception("Transfer object is not have appropriate type! Type is: " + (object == null ? "null (object is null)" : new StringBuilder().append(object.getClass()).append(" need RSACryptoObject").toString()));
            }
            RSACryptoObject cryptoObject = (RSACryptoObject) object;
            // A non-blank certificate in the object means the signer is another party, so a
            // separate service verifies against that certificate; otherwise this instance's own
            // certificate is used.
            if ((cryptoObject.getCert() != null) && (cryptoObject.getCert().trim().length() > 0)) {
                return new AvtorRsaCryptoServiceImpl().verifySign(object);
            }
            return AvtorRSAHelper.verifyRawSign(this.certificate, cryptoObject.getSign(), cryptoObject.getData());
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_VERIFY);
        }
    }
}
