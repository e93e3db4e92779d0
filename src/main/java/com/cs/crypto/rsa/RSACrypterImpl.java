/*
 * Wraps RSA key material held in a keys container and provides encryption, decryption, signing,
 * verification, key generation and certificate generation, built on BouncyCastle through
 * BouncyCastleHelper. init has to run first. It decrypts the secret key into kp. When a
 * certificate is present or checking is enabled, it also parses the certificate into certHolder,
 * checks it against the CA certificate and proves with a test signature that it matches the
 * private key. The other operations read kp and certHolder, and destroy clears them. Key
 * generation yields a password-encrypted private key plus a PKCS#10 request, which generateCert
 * turns into a certificate, either through the given service or by signing locally with kp and the
 * CA certificate.
 */
package com.cs.crypto.rsa;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.engines.RSABlindedEngine;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.operator.bc.BcRSAContentVerifierProviderBuilder;
import org.bouncycastle.operator.ContentVerifierProvider;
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
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.common.util.values.EventModule;
import lombok.SneakyThrows;

/**
 * This is class operations with RSA cryptography algorithms.
 * It read RSA keys from FS.
 */
public class RSACrypterImpl extends AbstractCrypter {

    /**
     * Pair of RSA crypto keys.
     */
    public KeyPair kp = null;
    /**
     * Own certificate.
     */
    public X509CertificateHolder certHolder;
    /**
     * CA certificate. Used to verify the own certificate.
     */
    public X509CertificateHolder caCertHolder;


    /**
     * changeKeys.
     * Generates new keys and a new certificate, keeping the paths of the current ones.
     *
     * @see AbstractCrypter#changeKeys(HashMap dict,EJBCAHelper ejbca)
     */
    @Override
    public AbstractKeysContainer changeKeys(HashMap<String, Object> map, EJBCAHelper service) throws CryptoException {

        // Generates a fresh key pair and request from the same map, so map must hold the
        // generation keys such as keyspsw as well as the certificate keys generateCert reads.
        AbstractKeysContainer keys = generateKeys(map);
        // Gives the new secret key the storage path of the key it replaces.
        keys.getSecretKey().setKeyPath(this.keysContainer.getSecretKey().getKeyPath());
        // generateCert reads the request from this map entry, so it must be stored before the
        // call; certstartdate, certvaliditydays and certserial must already be in map.
        map.put("certrequestbytes", keys.getCertRequestKey().getKeyBytes());
        // With service null, the certificate is signed locally with the current kp, not with the
        // key pair just generated.
        AbstractKeysContainer amKeys = generateCert(map, service);
        amKeys.getCertKey().setKeyPath(this.keysContainer.getCertKey().getKeyPath());
        // The result holds only the new secret key and certificate; the request generated above is
        // not carried into it.
        AbstractKeysContainer result = new FSKeysContainer(KeyTypeEnum.SECRET, keys.getSecretKey());
        result.updateKey(KeyTypeEnum.CERT, amKeys.getCertKey());
        // Without a service, the certificate was issued under the existing CA certificate, so that
        // CA entry is copied into the result; with a service no CA entry is set.
        if (service == null) {
            result.updateKey(KeyTypeEnum.CA_CERT, this.keysContainer.getCACertKey());
        }
        // Marking the container as read makes fillCertHashes and fillRequestHashes skip readKeys
        // for it.
        result.setKeyesReaded(true);
        return result;
    }

    /**
     * Need to extract secret key. Decrypt it with old psw.
     * Then re-encrypt the secret key with the new psw.
     *
     * @see AbstractCrypter#changeKeysPsw(java.lang.String, java.lang.String)
     */
    @SneakyThrows
    @Override
    public AbstractKeysContainer changeKeysPsw(String oldPsw, String newPsw) {
        // Rejects a whitespace problem in the new password before any key is touched.
        checkPswForWhitespace(newPsw);
        Key secretKey = this.keysContainer.getSecretKey();
        // Decrypts the stored key with oldPsw before anything is changed; the private key
        // re-encrypted below comes from kp, which init loaded.
        BouncyCastleHelper.readPemEncKeyPair(secretKey.getKeyBytes(), oldPsw, secretKey.getKeyName());
        try {
            // encryptPrivateKey needs BouncyCastle CRT parameters, so the JCA private key must be
            // in CRT form for this cast to succeed.
            RSAPrivateCrtKeyParameters privK = (RSAPrivateCrtKeyParameters) BouncyCastleHelper.rsaPrivateKeyToBCRSAKeyParameters((RSAPrivateKey) this.kp.getPrivate());
            byte[] secretEnc = BouncyCastleHelper.encryptPrivateKey(newPsw, privK);
            secretKey = this.keysContainer.getSecretKey();
            // The Key object inside keysContainer is changed in place, so the returned container
            // is the same instance the crypter already holds.
            secretKey.setKeyPsw(newPsw);
            secretKey.setKeyBytes(secretEnc);
            // Re-reading kp from the new bytes and new password confirms that the new encryption
            // decrypts.
            this.kp = BouncyCastleHelper.readPemEncKeyPair(secretKey);
            return this.keysContainer;
        } catch (CryptoException ex) {
            // A CryptoException keeps its specific message; any other failure becomes
            // CRYPTO_ERR_CHANGE_KEY_PSW.
            throw ex;
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_CHANGE_KEY_PSW);
        }

    }

    /**
     * @see AbstractCrypter#checkOwnCert()
     */
    @SneakyThrows
    @Override
    public AbstractKeysContainer checkOwnCert() {
        // Enables certCheckEnabled as the string "true", which init reads with
        // Boolean.parseBoolean, so a later init treats a missing certificate as an error.
        this.updateProperty("certCheckEnabled", "true");
        Key keySecret = this.keysContainer.getSecretKey();
        Key keyCert = this.keysContainer.getCertKey();
        if (keyCert == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT, keySecret.getKeyName());
        }
        Key keyCACert = this.keysContainer.getCACertKey();
        // A CA certificate flagged as existing but not loaded fails with NOTFOUNDCERT; when the
        // flag is false, the CA signature check below is skipped.
        boolean isCACertExist = this.keysContainer.isCACertExists();
        if (isCACertExist && keyCACert == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTFOUNDCERT, keySecret.getKeyName());
        }
        try {
            // certHolder feeds getExpirationDate, getStartDate and the certprops property.
            this.certHolder = BouncyCastleHelper.readPemCert(keyCert.getKeyBytes());

            //get cert props
            if (keyCert.getExtKeyId() == null || keyCert.getExtKeyId().length() == 0) {
                keyCert.setExtKeyId(this.certHolder.getSerialNumber().toString());
            }
            keyCert.setHash(BouncyCastleHelper.getPublicSHA1Hash(keyCert.getKeyBytes()));
            if (isCACertExist) {
                this.caCertHolder = BouncyCastleHelper.readPemCert(keyCACert.getKeyBytes());
                // Builds a verifier from the CA certificate's public key; a false result means the
                // own certificate was not signed by this CA.
                BcRSAContentVerifierProviderBuilder cmf2 = new BcRSAContentVerifierProviderBuilder(new org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder());
                ContentVerifierProvider cs2 = cmf2.build(this.caCertHolder);
                if (!certHolder.isSignatureValid(cs2)) {
                    throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONG_CA, keyCert.getKeyName());
                }
            }

            // Round-trip probe: the fixed bytes are signed with kp's private key and then verified
            // against the public key inside the certificate, so a failure means certificate and
            // private key are not a pair.
            String signStr = "1234567890asdf";
            TransferObject transferObj = signData(signStr.getBytes());
            // Passing the certificate PEM as the cert makes verifySign use the certificate's key
            // instead of kp's public key.
            TransferObject signObj = new RSACryptoObject(signStr.getBytes(), transferObj.getData(), new String(keyCert.getKeyBytes()));
            if (!verifySign(signObj)) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTKEYPAIR, keyCert.getKeyName());
            }

        } catch (CryptoException ex) {
            throw ex;
        } catch (Exception e) {
            // Any other failure, such as an unparsable PEM, is reported as CRYPTO_ERR_WRONGCERT
            // for this certificate.
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGCERT, keyCert.getKeyName());
        }
        // Reached only when every check above has passed.
        this.checkRemainingDays();
        return this.keysContainer;
    }

    /**
     * @param xCount count of the days
     * @see AbstractCrypter#checkSoonExpiration(int).
     */
    @Override
    public void checkSoonExpiration(int xCount) throws CryptoException {
        // serverDate, held by the base class, is the reference time, not the local clock.
        Calendar serverTime = Calendar.getInstance();
        serverTime.setTime(this.serverDate);
        Date expDate = this.getExpirationDate();
        Calendar expiration = Calendar.getInstance();
        expiration.setTime(expDate);
        // Checking is on when needCheckIfExpired is absent; a present value is converted through
        // EventModule.toBoolean.
        Object use = this.getProperty("needCheckIfExpired");
        boolean isNeedCheck = true;
        if (use != null) {
            isNeedCheck = EventModule.toBoolean(use);
        }
        // Expiry strictly before the server time is an error carrying the expiry date.
        if (isNeedCheck && expiration.before(serverTime)) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_EXPIRED, IOHelper.getDateDDMMYYY(expiration.getTime()));
        }
        // Example: server date 10 March with xCount 30 gives 9 April, so expiry on 1 April sets
        // soonExpirationDate to 1 April, while expiry on 20 April sets nothing; this method never
        // clears the property.
        serverTime.add(Calendar.DATE, xCount);
        if (isNeedCheck && expiration.before(serverTime)) {
            this.updateProperty("soonExpirationDate", expiration.getTime());
        }
    }

    /**
     * @see AbstractCrypter#decryptData(java.lang.String).
     */
    @SneakyThrows
    @Override
    public byte[] decryptData(String objectStr) {
        try {
            // objectStr is turned into bytes by IOHelper.stringToByteArray and then deserialized;
            // it must hold a serialized RSACryptoObject whose data is the ciphertext.
            Object obj = IOHelper.bytesToObject(IOHelper.stringToByteArray(objectStr));
            if (obj instanceof RSACryptoObject) {
                // PKCS#1 v1.5 padding over a blinded RSA engine; processBlock handles exactly one
                // block, so the data must be a single ciphertext of modulus size.
                org.bouncycastle.crypto.encodings.PKCS1Encoding decryptionCipher = new org.bouncycastle.crypto.encodings.PKCS1Encoding(new RSABlindedEngine());
                // false selects decryption, keyed with kp's private key, which must be in CRT
                // form.
                decryptionCipher.init(false, BouncyCastleHelper.rsaPrivateKeyToBCRSAKeyParameters((RSAPrivateCrtKey) this.kp.getPrivate()));
                TransferObject to = (RSACryptoObject) obj;
                byte[] result = decryptionCipher.processBlock(to.getData(), 0, to.getData().length);
                return result;
            } else {
                // Thrown only to be wrapped by the catch below as CRYPTO_ERR_OPERATION, with the
                // actual type named in the message.
                throw new Exception("Transfer object is not have appropriate type! Type is: " + (obj == null ? "null (object is null)" : obj.getClass() + " need RSACryptoObject"));
            }
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
    }

    /**
     * @see AbstractCrypter#destroy().
     */
    @Override
    public void destroy() {
        // After this, operations that read kp or certHolder fail until init runs again.
        this.setProperties(null);
        this.kp = null;
        this.certHolder = null;
        this.caCertHolder = null;
        this.keysContainer = null;
    }

    /**
     * @see AbstractCrypter#encryptData(byte[]).
     */
    @SneakyThrows
    @Override
    public TransferObject encryptData(byte[] inputData) {
        Object obj;
        try {
            // inputData is a serialized RSACryptoObject, not raw plaintext; the plaintext is its
            // data field.
            obj = IOHelper.bytesToObject(inputData);
            if (obj instanceof RSACryptoObject) {
                RSACryptoObject cryptTO = (RSACryptoObject) obj;
                RSAKeyParameters publicParam = null;
                // A certificate in the object encrypts for that certificate's owner; without one,
                // the data is encrypted for this instance's own public key.
                if (cryptTO.getCert() != null) { //if public key was previosly set.
                    X509CertificateHolder cert = BouncyCastleHelper.readPemCert(cryptTO.getCert().getBytes());
                    publicParam = BouncyCastleHelper.subjectPublicKeyInfoToBCRSAKeyParameters(cert.getSubjectPublicKeyInfo());
                } else {
                    publicParam = new RSAKeyParameters(false, ((RSAPublicKey) this.kp.getPublic()).getModulus(), ((RSAPublicKey) this.kp.getPublic()).getPublicExponent());
                }
                byte[] data = cryptTO.getData();
                org.bouncycastle.crypto.encodings.PKCS1Encoding encAsymCipher = new org.bouncycastle.crypto.encodings.PKCS1Encoding(new RSABlindedEngine());
                encAsymCipher.init(true, publicParam);
                // One PKCS#1 v1.5 block only: the plaintext must fit the modulus minus 11 padding
                // bytes, so a 2048-bit key takes at most 256 - 11 = 245 bytes.
                data = encAsymCipher.processBlock(data, 0, data.length);
                // The result carries only the ciphertext, without a certificate.
                TransferObject resultObj = new RSACryptoObject();
                resultObj.setData(data);
                return resultObj;
            } else {
                throw new Exception("Transfer object is not have appropriate type! Type is: " + (obj == null ? "null (object is null)" : obj.getClass() + " need RSACryptoObject"));
            }
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
    }

    /**
     * Read keys if needed and compute certificate hash.
     */
    @SneakyThrows
    @Override
    public AbstractKeysContainer fillCertHashes(AbstractKeysContainer keys) {
        try {
            // readKeys runs only for containers not yet read, so containers built by the generate
            // methods are used as they are.
            if (!keys.isKeyesReaded()) {
                keys.readKeys();
            }
            // A missing certificate key fails here and is reported as CRYPTO_ERR_WRONGKEY with
            // RSA_CERT_KEY.
            String hash = BouncyCastleHelper.getPublicSHA1Hash(keys.getCertKey().getKeyBytes());
            keys.getCertKey().setHash(hash);
            return keys;
        } catch (CryptoException e) {
            // A CryptoException from readKeys keeps its own message.
            throw e;
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_WRONGKEY, "RSA_CERT_KEY");
        }
    }

    /**
     * Read keys if needed and compute certificate request hash and business type.
     */
    @SneakyThrows
    @Override
    public AbstractKeysContainer fillRequestHashes(AbstractKeysContainer keys) {
        try {
            if (!keys.isKeyesReaded()) {
                keys.readKeys();
            }
            // Without a certificate request, the container is returned with only the reading step
            // applied.
            if (keys.isCertReqExists()) {
                String hash = BouncyCastleHelper.getPublicSHA1Hash(keys.getCertRequestKey().getKeyBytes());
                keys.getCertRequestKey().setHash(hash);
                PKCS10CertificationRequest req = BouncyCastleHelper.readPemCertRequest(keys.getCertRequestKey().getKeyBytes());
                // Reads the business category RDN that generateKeys writes into the request
                // subject, so keys generated here round-trip their type.
                String certType = BouncyCastleHelper.getRDNValue(req.getSubject().getRDNs(BCStyle.BUSINESS_CATEGORY));
                // A request without that RDN falls back to the same default constant generateKeys
                // uses.
                if (certType == null) {
                    certType = CertTypeEnum.IFOBS.name();
                }
                keys.getCertRequestKey().setBussinessType(certType);
            }
            return keys;
        } catch (CryptoException e) {
            throw e;
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_WRONGKEY, "RSA_CERT_REQ_KEY");
        }
    }

    /**
     * Generating of RSA cert.
     * It use "certrequestbytes","certstartdate","certvaliditydays","certserial".
     */
    @SuppressWarnings("unchecked")
    @Override
    public AbstractKeysContainer generateCert(HashMap<String, Object> dict, EJBCAHelper service) throws CryptoException {
        // These casts and the unboxing of certvaliditydays sit outside the try, so a missing or
        // mistyped entry is not wrapped in CRYPTO_ERR_GEN_CERTERR.
        byte[] certrequestbytes = (byte[]) dict.get("certrequestbytes");
        Date certstartdate = (Date) dict.get("certstartdate");
        int certvaliditydays = (Integer) dict.get("certvaliditydays");
        Integer certserial = (Integer) dict.get("certserial");
        // Defaults to true when the entry is absent.
        boolean wrapcertwithheaderfooter = true;
        if (dict.containsKey("wrapcertwithheaderfooter")) {
            wrapcertwithheaderfooter = (Boolean) dict.get("wrapcertwithheaderfooter");
        }
        PKCS10CertificationRequest certRequesHolder = BouncyCastleHelper.readPemCertRequest(certrequestbytes);
        String cert = null;
        // Local signing needs the CA certificate; when init has not set caCertHolder, it is loaded
        // from the container and cached for later calls.
        if (service == null) {
            if (this.caCertHolder == null) {
                this.caCertHolder = BouncyCastleHelper.readPemCert(this.keysContainer.getCACertKey().getKeyBytes());
                if (this.caCertHolder == null) {
                    throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTFOUNDCERT);
                }
            }
        }
        try {
            if (service != null) //use the EJBCA service when given
            {
                // The service gets the request as Base64 and its SHA-1 hash under hCertRequest and
                // hCertRequestHash, and returns the certificate as a string.
                String certreqHash = BouncyCastleHelper.getPublicSHA1Hash(certrequestbytes);
                HashMap<String, String> reqDict = new HashMap<String, String>();
                reqDict.put("hCertRequest", Base64Helper.encodeToStr64(certrequestbytes));
                reqDict.put("hCertRequestHash", certreqHash);
                cert = service.generateCert(reqDict);
            } else {
                // Signs with kp's private key, so this instance acts as the issuer; serial,
                // validity days, start date and PEM wrapping come from dict.
                cert = BouncyCastleHelper.generateCertFromPKCS10CR(certRequesHolder, this.caCertHolder, (RSAPrivateKey) this.kp.getPrivate(), certserial, wrapcertwithheaderfooter, certvaliditydays, certstartdate);
            }
            Key key = new Key(KeyNameEnum.KEY, KeyCrypterTypeEnum.RSA);
            key.setKeyPsw("-");
            key.setKeyBytes(cert.getBytes());
            // ExtKeyId is always the requested serial; with a service, the serial the service
            // actually assigned goes into ExternalId.
            key.setExtKeyId(certserial.toString());
            if (service != null) {
                X509CertificateHolder cv = BouncyCastleHelper.readPemCert(cert.getBytes());
                key.setExternalId(cv.getSerialNumber().toString());
            }
            // The hash is computed over the certificate text as returned.
            key.setHash(BouncyCastleHelper.getPublicSHA1Hash(cert.getBytes()));
            AbstractKeysContainer result = new FSKeysContainer(KeyTypeEnum.CERT, key);
            result.setKeyesReaded(true);
            return result;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_GEN_CERTERR);
        }
    }

    /**
     * Generates RSA secret key. It use "keyspsw", "keygenlength","keygencerteinity","seed","keyexpdate".
     */
    @SuppressWarnings("unchecked")
    @Override
    public AbstractKeysContainer generateKeys(HashMap<String, Object> dict) throws CryptoException {
        String secretPsw = (String) dict.get("keyspsw");
        // Checked before the try, so a password error is not wrapped in CRYPTO_ERR_GEN_CERTREQ.
        checkPswForWhitespace(secretPsw);
        try {
            // time and currTime serve only the debug timing logs below.
            long time = System.currentTimeMillis();
            Long currTime = time;
            byte[] seed = (byte[]) dict.get("seed");
            Date certendate = (Date) dict.get("keyexpdate");
            Date certstartdate = (Date) dict.get("keystartdate");
            // The certificate type comes from the "ifobs" entry and ends up as the business
            // category RDN.
            CertTypeEnum type = (CertTypeEnum) dict.get("ifobs");
            // Absent entries default to a 2048-bit key and 10 for keygencerteinity.
            Integer keygenlength = 2048;
            if (dict.get("keygenlength") != null) {
                keygenlength = (Integer) dict.get("keygenlength");
            }
            Integer keygencerteinity = 10;
            if (dict.get("keygencerteinity") != null) {
                keygencerteinity = (Integer) dict.get("keygencerteinity");
            }
            // A ready X500Name in keysx500name overrides the separate name fields.
            org.bouncycastle.asn1.x500.X500Name dname = (org.bouncycastle.asn1.x500.X500Name) dict.get("keysx500name");
            if (dname == null) {
                String CN = (String) dict.get("keyscn");
                String E = (String) dict.get("email");
                String O = (String) dict.get("organization");
                String C = (String) dict.get("country");
                org.bouncycastle.asn1.x500.X500NameBuilder dnb = new org.bouncycastle.asn1.x500.X500NameBuilder(BCStyle.INSTANCE);
                // Missing country, organization and email get fixed defaults; CN is added as
                // given; business category comes from type or the default constant.
                dnb.addRDN(BCStyle.C, C == null ? "UA" : C);
                dnb.addRDN(BCStyle.CN, CN);
                dnb.addRDN(BCStyle.O, O == null ? "IFOBS_CLIENT" : O);
                dnb.addRDN(BCStyle.E, E == null ? "-" : E);
                dnb.addRDN(BCStyle.BUSINESS_CATEGORY, type == null ? CertTypeEnum.IFOBS.name() : type.name());

                dname = dnb.build();
            }
            // seed, length and keygencerteinity are passed straight through to the key pair
            // generator.
            AsymmetricCipherKeyPair kpp = BouncyCastleHelper.genKeyPair(seed, keygenlength, keygencerteinity);
            time = System.currentTimeMillis();
            LogHelper.outDebug(this.getClass(), "Base gen: " + (time - currTime));
            currTime = time;
            org.bouncycastle.asn1.pkcs.CertificationRequest certRequest = BouncyCastleHelper.genCertRequest(dname, kpp, certstartdate, certendate);
            byte[] certreqbytes = BouncyCastleHelper.certRequestToBytes(certRequest);
            String hashreq = BouncyCastleHelper.getPublicSHA1Hash(certreqbytes);
            time = System.currentTimeMillis();
            LogHelper.outDebug(this.getClass(), "Cert req gen: " + (time - currTime));
            currTime = time;
            time = System.currentTimeMillis();
            Key keyRequest = new Key(KeyNameEnum.KEY, KeyCrypterTypeEnum.RSA);
            // The request is stored with the password "-", as certificates are in generateCert.
            keyRequest.setKeyPsw("-");
            keyRequest.setKeyBytes(certreqbytes);
            keyRequest.setHash(hashreq);
            // Only the password-encrypted form of the private key is kept; this instance's kp is
            // not changed by generation.
            RSAPrivateCrtKeyParameters privateKey = (RSAPrivateCrtKeyParameters) kpp.getPrivate();
            byte[] keyEnc = BouncyCastleHelper.encryptPrivateKey(secretPsw, privateKey);
            Key key = new Key(KeyNameEnum.KEY, KeyCrypterTypeEnum.RSA);
            key.setKeyPsw(secretPsw);
            key.setKeyBytes(keyEnc);
            // The container holds the secret key and the certificate request but no certificate;
            // changeKeys adds one through generateCert.
            AbstractKeysContainer result = new FSKeysContainer(KeyTypeEnum.SECRET, key);
            result.updateKey(KeyTypeEnum.CERT_REQUEST, keyRequest);
            result.setKeyesReaded(true);
            return result;

        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_GEN_CERTREQ);
        }
    }

    /**
     * @see AbstractCrypter#getExpirationDate()
     */
    @Override
    public Date getExpirationDate() throws CryptoException {
        // certHolder is set only by init or checkOwnCert, so calling this before either fails with
        // NOACTIVECERT.
        if (this.certHolder == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT);
        }
        Date result = this.certHolder.getNotAfter();
        if (result == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NULLEXPIRATIONDATE);
        }
        return result;
    }

    /**
     * @see AbstractCrypter#getPropertiesLoader()
     */
    @Override
    public PropertyLoaderI getPropertiesLoader() {
        return super.propertiesLoader;
    }

    /**
     * Currently impl. allow certprops property - as certificate properties.
     *
     * @see AbstractCrypter#getProperty(java.lang.String)
     */
    @Override
    public Object getProperty(String propName) {
        // certprops is computed from certHolder on each call and is null when no certificate is
        // loaded; every other name goes to the base class.
        if ("certprops".equals(propName)) {
            if (this.certHolder == null) {
                return null;
            }
            return BouncyCastleHelper.getCertProps(this.certHolder);
        }
        return super.getProperty(propName);
    }

    /**
     * @see AbstractCrypter#getStartDate()
     */
    @Override
    public Date getStartDate() throws CryptoException {
        // Uses the certificate's notBefore date, with the same precondition as getExpirationDate.
        if (this.certHolder == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT);
        }
        Date result = this.certHolder.getNotBefore();
        if (result == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NULLSTARTDATE);
        }
        return result;
    }

    /**
     * @see AbstractCrypter#init(java.util.HashMap, com.cs.crypto.commons.keycontainer.AbstractKeysContainer)
     */
    @SneakyThrows
    @Override
    public AbstractKeysContainer init(HashMap<String, Object> dict, AbstractKeysContainer keys) {
        // A null dict reuses the properties already set, or an empty map, so a repeated init keeps
        // earlier settings.
        if (dict == null) {
            if (this.getProperties() == null) {
                dict = new HashMap<String, Object>();
            } else {
                dict = this.getProperties();
            }
        }
        super.init(dict, keys);
        // Reads the keys if needed and fills the request hash and business type before the secret
        // key is used.
        this.fillRequestHashes(keys);
        Key keySecret = keys.getSecretKey();
        boolean isCACertExist = keys.isCACertExists();
        if (isCACertExist && keySecret == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
        }
        // When a CA certificate is flagged, the secret key must carry a non-empty password.
        if (isCACertExist && (keySecret.getKeyPswBytes() == null || keySecret.getKeyPswBytes().length == 0)) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW, keySecret.getKeyName());
        }
        // Decrypts the secret key with its stored password; signing, decryption and the probe
        // below all rely on kp.
        this.kp = BouncyCastleHelper.readPemEncKeyPair(keySecret);

        Key keyCert = keys.getCertKey();
        // The property is read as a String; when it is absent, parseBoolean(null) gives false.
        boolean checkCertGlobal = Boolean.parseBoolean((String) this.getProperty("certCheckEnabled"));
        // The certificate checks run when a certificate is present or checking is enabled; enabled
        // checking with no certificate fails with NOACTIVECERT.
        if (keyCert != null || checkCertGlobal) {
            if (keyCert == null) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT, keySecret.getKeyName());
            }
            Key keyCACert = keys.getCACertKey();
            // Here a CA certificate key is required whenever a certificate is checked, even if the
            // CA flag is false; the CA signature check itself still runs only when flagged.
            if (keyCACert == null) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTFOUNDCERT, keySecret.getKeyName());
            }
            try {
                this.certHolder = BouncyCastleHelper.readPemCert(keyCert.getKeyBytes());

                //get cert props
                if (keyCert.getExtKeyId() == null || keyCert.getExtKeyId().length() == 0) {
                    keyCert.setExtKeyId(this.certHolder.getSerialNumber().toString());
                }
                keyCert.setHash(BouncyCastleHelper.getPublicSHA1Hash(keyCert.getKeyBytes()));
                // set cert bussitype
                String certType = BouncyCastleHelper.getRDNValue(this.certHolder.getSubject().getRDNs(BCStyle.BUSINESS_CATEGORY));
                if (certType == null) {
                    certType = CertTypeEnum.IFOBS.name();
                }
                keyCert.setBussinessType(certType);

                if (isCACertExist) {
                    this.caCertHolder = BouncyCastleHelper.readPemCert(keyCACert.getKeyBytes());
                    BcRSAContentVerifierProviderBuilder cmf2 = new BcRSAContentVerifierProviderBuilder(new org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder());
                    ContentVerifierProvider cs2 = cmf2.build(this.caCertHolder);
                    if (!certHolder.isSignatureValid(cs2)) {
                        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONG_CA, keyCert.getKeyName());
                    }
                }
                // Same sign-and-verify probe as in checkOwnCert, proving the certificate matches
                // kp.
                String signStr = "1234567890asdf";
                TransferObject transferObj = signData(signStr.getBytes());
                TransferObject signObj = new RSACryptoObject(signStr.getBytes(), transferObj.getData(), new String(keyCert.getKeyBytes()));
                if (!verifySign(signObj)) {
                    throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTKEYPAIR, keyCert.getKeyName());
                }

            } catch (CryptoException ex) {
                throw ex;
            } catch (Exception e) {
                throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_WRONGCERT, keyCert.getKeyName());
            }
        }
        // Runs whether or not the certificate block above ran.
        this.checkRemainingDays();
        return keys;
    }

    /**
     * @see AbstractCrypter#signData(com.cs.crypto.commons.tObjects.TransferObject)
     */
    @SneakyThrows
    @Override
    public TransferObject signData(TransferObject obj) {
        try {
            if (obj instanceof RSACryptoObject) {
                RSACryptoObject to = (RSACryptoObject) obj;
                // The sign type carried by the object selects the signature algorithm.
                byte[] signature = BouncyCastleHelper.createRSASign(to.getData(), this.kp.getPrivate(), to.getSignType());
                // The result is a plain TransferObject of type RSA_OBJ holding only the signature
                // bytes.
                return new TransferObject(TOType.RSA_OBJ, signature);
            } else {
                throw new Exception("Transfer object is not have appropriate type! Type is: " + (obj == null ? "null (object is null)" : obj.getClass() + " need RSACryptoObject"));
            }
        } catch (CryptoException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SIGN);
        }
    }

    /**
     * Implements {@link AbstractCrypter#signData(byte[])}.
     */
    @Override
    @Deprecated
    public TransferObject signData(byte[] data) throws CryptoException {
        try {
            // deprecated signData raw on md5+rsa
            byte[] signature = BouncyCastleHelper.createRSASign(data, this.kp.getPrivate(), BouncyCastleSignHelper.TYPE_RSAwithMd5);
            return new TransferObject(TOType.RSA_OBJ, signature);
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SIGN);
        }
    }

    /**
     * Verifies the object's signature over its data with the object's sign type, using kp's public
     * key when no certificate string is given and otherwise the public key of the given PEM
     * certificate; a mismatch returns false, while parse or verification errors become
     * CRYPTO_ERR_VERIFY.
     */
    @SneakyThrows
    @Override
    public boolean verifySign(TransferObject objData) {
        try {
            Object obj = objData;
            if (obj instanceof RSACryptoObject) {
                RSACryptoObject to = (RSACryptoObject) obj;
                String certstr = to.getCert();
                // A whitespace-only certificate string counts as absent.
                if (certstr == null || certstr.trim().length() <= 0) {
                    return BouncyCastleHelper.verifyRSASign(to.getData(), to.getSign(), (RSAPublicKey) this.kp.getPublic(), to.getSignType());
                } else {
                    X509CertificateHolder cert = BouncyCastleHelper.readPemCert(certstr.getBytes());
                    return BouncyCastleHelper.verifyRSASign(to.getData(), to.getSign(), cert, to.getSignType());
                }
            } else {
                throw new Exception("Transfer object is not have appropriate type! Type is: " + (obj == null ? "null (object is null)" : obj.getClass() + " need RSACryptoObject"));
            }
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_VERIFY);
        }
    }

}
