/*
 * Parses and builds the binary structures of a key container and its certificates, and turns them
 * into G3410 public and private key objects. readPKContainer takes the container bytes and
 * password from a Key, decrypts and checks them with G28147, and then parses the plaintext into a
 * TX405SecretKeyStorage. The private readers are called in a fixed sequence on one shared stream,
 * so their order must match the byte layout. The key-pair and lookup methods read only the first
 * root storage of a parsed container. Each byte array is passed through ByteHelper.swap before it
 * reaches a G3410 constructor, and encodePublicKey applies the same step on output.
 */
package com.cs.crypto.cipherPivd;

import com.cs.crypto.cipherOld.CipherOldKeysHelper;
import com.cs.crypto.cipherPivd.datamodel.TC32CertificateParam;
import com.cs.crypto.cipherPivd.datamodel.TX405AlgorithmTypeEnum;
import com.cs.crypto.cipherPivd.datamodel.TX405Certificate;
import com.cs.crypto.cipherPivd.datamodel.TX405CertificateClassEnum;
import com.cs.crypto.cipherPivd.datamodel.TX405CertificateTypeEnum;
import com.cs.crypto.cipherPivd.datamodel.TX405Data;
import com.cs.crypto.cipherPivd.datamodel.TX405ID;
import com.cs.crypto.cipherPivd.datamodel.TX405KeyStorage;
import com.cs.crypto.cipherPivd.datamodel.TX405Prop;
import com.cs.crypto.cipherPivd.datamodel.TX405PropParam;
import com.cs.crypto.cipherPivd.datamodel.TX405PropWho;
import com.cs.crypto.cipherPivd.datamodel.TX405SecretKey;
import com.cs.crypto.cipherPivd.datamodel.TX405SecretKeyStatusEnum;
import com.cs.crypto.cipherPivd.datamodel.TX405SecretKeyStorage;
import com.cs.crypto.cipherPivd.datamodel.TX405Sign;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.ByteHelper;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.keycontainer.Key;
import com.ply.security.G28147;
import com.ply.security.G28147Key;
import com.ply.security.G28147Sblock;
import com.ply.security.G3410ParameterSpec;
import com.ply.security.G3410PrivateKey;
import com.ply.security.G3410PublicKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.security.KeyPair;

import lombok.SneakyThrows;

public class CipherPivdKeysHelper {
    /**
     * Charset for every string read from a certificate, an ID or a subject record.
     */
    public static final String ENCODING = "cp1251";
    /**
     * The only container version readPKContainer accepts; any other value stops parsing.
     */
    public static final int KEY_STORAGE_VERSION = 2;
    /**
     * Each secret key record must carry this version, or the whole container is rejected.
     */
    public static final int KEY_VERSION = 1;
    /**
     * Required version of a certificate's signature block, checked in readTX405CertSign.
     */
    public static final int SIGN_VERSION = 2;

    /**
     * Algorithm code that readTX405CertData maps to atX405_C32; it is the only code accepted.
     */
    public static final int CERT_ALG_VERSION = 1;

    /**
     * Collects the bytes from encodePublicKey into memory; closing the wrapping stream there does
     * not affect the buffer read afterwards.
     */
    public static byte[] toByteArray(final G3410PublicKey publicKey) {
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        encodePublicKey(publicKey, new DataOutputStream(data));
        return data.toByteArray();
    }

    /**
     * Writes four arrays back to back in P, Q, A, Y order, the same order readTX405CertData reads
     * them in. No length prefixes or separators are written. The given stream is closed at the
     * end, so the caller cannot write to it again.
     */
    @SneakyThrows
    public static void encodePublicKey(final G3410PublicKey publicKey, final DataOutputStream dataOutputStream) {
        final byte[] P = ByteHelper.bigIntegerToByteArray(publicKey.getParams().getP());
        final byte[] Q = ByteHelper.bigIntegerToByteArray(publicKey.getParams().getQ());
        final byte[] A = ByteHelper.bigIntegerToByteArray(publicKey.getParams().getA());
        final byte[] Y = ByteHelper.bigIntegerToByteArray(publicKey.getY());
        // The arrays are swapped so that their byte order matches what extractPublicKey swaps back
        // when it reads a key.
        ByteHelper.swap(Y);
        ByteHelper.swap(P);
        ByteHelper.swap(Q);
        ByteHelper.swap(A);
        dataOutputStream.write(P);
        dataOutputStream.write(Q);
        dataOutputStream.write(A);
        dataOutputStream.write(Y);
        dataOutputStream.flush();
        dataOutputStream.close();
    }

    /**
     * Parses a whole certificate from the bytes but uses only its P, Q, A and Y arrays. Any
     * failure, whether in parsing, in a null part of the certificate or in key construction, is
     * reported as CRYPTO_ERR_WRONGCERT.
     */
    @SneakyThrows
    public static G3410PublicKey extractPublicKey(final byte[] bytes) {

        final CipherPivdKeysHelper cipherPivdKeysHelper = new CipherPivdKeysHelper();
        final TX405Certificate cert;
        try {
            cert = cipherPivdKeysHelper.readTX405Certificate(new ByteArrayInputStream(bytes));

            byte[] P = cert.getCertificateData().getData_c32().getParamP();
            byte[] Q = cert.getCertificateData().getData_c32().getParamQ();
            byte[] A = cert.getCertificateData().getData_c32().getParamA();
            byte[] Y = cert.getCertificateData().getData_c32().getKeyY();
            // The arrays are swapped in place without cloning, which touches only the certificate
            // parsed in this call.
            ByteHelper.swap(P);
            ByteHelper.swap(Q);
            ByteHelper.swap(A);
            ByteHelper.swap(Y);

            final G3410ParameterSpec parameterSpec = new G3410ParameterSpec(P, Q, A);
            return new G3410PublicKey(Y, parameterSpec);

        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_WRONGCERT);
        }
    }

    /**
     * Builds the pair from the first key of the first root storage, whatever its id or status. The
     * public key and the domain parameters come from that key's certificate, and the private key
     * comes from its unspecified data. A missing storage, key or certificate surfaces as
     * CRYPTO_ERR_KEYS_INTEGRITY.
     */
    @SneakyThrows
    public KeyPair extractKeyPair(final TX405SecretKeyStorage secretKeyStorage) {
        try {
            // Each array is cloned before it is swapped, so the stored storage keeps its original
            // byte order and a second call gives the same key pair.
            byte[] P = secretKeyStorage.getRootStorageArray()[0].getKeyArray()[0].getCertificate().getCertificateData().getData_c32().getParamP().clone();
            byte[] Q = secretKeyStorage.getRootStorageArray()[0].getKeyArray()[0].getCertificate().getCertificateData().getData_c32().getParamQ().clone();
            byte[] A = secretKeyStorage.getRootStorageArray()[0].getKeyArray()[0].getCertificate().getCertificateData().getData_c32().getParamA().clone();
            byte[] PK = secretKeyStorage.getRootStorageArray()[0].getKeyArray()[0].getUnspecifiedData().clone();
            byte[] PubK = secretKeyStorage.getRootStorageArray()[0].getKeyArray()[0].getCertificate().getCertificateData().getData_c32().getKeyY().clone();
            ByteHelper.swap(P);
            ByteHelper.swap(Q);
            ByteHelper.swap(A);
            ByteHelper.swap(PK);
            ByteHelper.swap(PubK);

            final G3410ParameterSpec parameterSpec = new G3410ParameterSpec(P, Q,
                    A);
            final G3410PrivateKey privateKey = new G3410PrivateKey(PK, parameterSpec);
            final G3410PublicKey publicKey = new G3410PublicKey(PubK, parameterSpec);

            return new KeyPair(publicKey, privateKey);
        } catch (final Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_KEYS_INTEGRITY);
        }
    }

    /**
     * Same conversion as the overload above, but the key is chosen by its own TX405ID id rather
     * than by position. Only the first root storage is searched.
     */
    @SneakyThrows
    public KeyPair extractKeyPair(final TX405SecretKeyStorage secretKeyStorage, final String certId) {
        try {
            final TX405KeyStorage[] rootStorageArray = secretKeyStorage.getRootStorageArray();
            final TX405KeyStorage rootStorage = rootStorageArray[0];
            final TX405SecretKey[] keyArray = rootStorage.getKeyArray();
            TX405SecretKey key = null;
            // Keys with a null id are skipped. The first key whose id equals certId wins, so a
            // duplicate id later in the array is never used.
            for (final TX405SecretKey secretKey : keyArray) {
                if (secretKey.getId() != null && certId.equals(secretKey.getId().getId())) {
                    key = secretKey;
                    break;
                }
            }
            // A matching key that has no certificate is treated as not found. This plain
            // Exception, like a null certId, is caught below and reported as
            // CRYPTO_ERR_KEYS_INTEGRITY.
            if (key == null || key.getCertificate() == null) {
                throw new Exception("Key with certificate not found");
            }

            byte[] P = key.getCertificate().getCertificateData().getData_c32().getParamP().clone();
            byte[] Q = key.getCertificate().getCertificateData().getData_c32().getParamQ().clone();
            byte[] A = key.getCertificate().getCertificateData().getData_c32().getParamA().clone();
            byte[] PK = key.getUnspecifiedData().clone();
            byte[] PubK = key.getCertificate().getCertificateData().getData_c32().getKeyY().clone();
            ByteHelper.swap(P);
            ByteHelper.swap(Q);
            ByteHelper.swap(A);
            ByteHelper.swap(PK);
            ByteHelper.swap(PubK);

            final G3410ParameterSpec parameterSpec = new G3410ParameterSpec(P, Q,
                    A);
            final G3410PrivateKey privateKey = new G3410PrivateKey(PK, parameterSpec);
            final G3410PublicKey publicKey = new G3410PublicKey(PubK, parameterSpec);

            return new KeyPair(publicKey, privateKey);
        } catch (final Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_KEYS_INTEGRITY);
        }
    }

    /**
     * Looks up the key as extractKeyPair(storage, certId) does, then checks it in a fixed order.
     * The key must be present with a certificate, then have status X405_CERT_STATE_OK, then have
     * its certExists flag set, then have certificate class cst_SertClassSign and type
     * cst_CertTypePod4in. The first check that fails decides which CryptoMsgEnum code is thrown.
     */
    public TX405SecretKey findKeyInStorage(final TX405SecretKeyStorage secretKeyStorage, final String certId)
            throws CryptoException {
        TX405SecretKey key = null;
        final TX405KeyStorage[] rootStorage = secretKeyStorage.getRootStorageArray();
        final TX405SecretKey[] keys = rootStorage[0].getKeyArray();

        for (final TX405SecretKey secretKey : keys) {
            if (secretKey.getId() != null && certId.equals(secretKey.getId().getId())) {
                key = secretKey;
                break;
            }
        }
        if (key == null || key.getCertificate() == null) {
            throw new CryptoException(new Exception("Key with id: " + certId + " not found."),
                    CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT);
        }
        // The status check comes before the certificate checks, so a key in a wrong state reports
        // NOACTIVECERT even if its certificate would also fail.
        if (!TX405SecretKeyStatusEnum.X405_CERT_STATE_OK.equals(key.getStatus())) {
            throw new CryptoException(
                    new Exception("Key(" + key.getId().getId() + ") in wrong state: " + key.getStatus()),
                    CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT);
        }
        if (!key.isCertExists()) {
            throw new CryptoException(
                    new Exception("Key(" + key.getId().getId() + ") doesn't contain any certificate"),
                    CryptoMsgEnum.CRYPTO_ERR_NOTFOUNDCERT);
        }
        if (!TX405CertificateClassEnum.cst_SertClassSign.equals(key.getCertificate().getCertificateProp().getParam().getCertificateClass())) {
            throw new CryptoException(new Exception("Key(" + key.getId().getId() + ") has wrong certificate class: "
                    + key.getCertificate().getCertificateProp().getParam().getCertificateClass()), CryptoMsgEnum.CRYPTO_ERR_WRONGCERT);
        }
        if (!TX405CertificateTypeEnum.cst_CertTypePod4in.equals(key.getCertificate().getCertificateProp().getParam().getCertificateType())) {
            throw new CryptoException(new Exception("Key(" + key.getId().getId() + ") has wrong certificate type: "
                    + key.getCertificate().getCertificateProp().getParam().getCertificateType()), CryptoMsgEnum.CRYPTO_ERR_WRONGCERT);
        }
        return key;
    }

    /**
     * Keeps the two failure causes apart: a file that cannot be read gives CRYPTO_ERR_KEYLOAD,
     * while bytes that do not parse as a certificate give CRYPTO_ERR_WRONGCERT.
     */
    public TX405Certificate readCert(final String certFilePath) throws CryptoException {
        final byte[] bytes;
        try {
            bytes = IOHelper.fileToBytes(certFilePath);
        } catch (final Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
        }
        final CipherPivdKeysHelper cipherPivdKeysHelper = new CipherPivdKeysHelper();
        final TX405Certificate cert;
        try {
            cert = cipherPivdKeysHelper.readTX405Certificate(new ByteArrayInputStream(bytes));
            return cert;
        } catch (final Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_WRONGCERT);
        }

    }

    /**
     * Container layout: 8 bytes of IV, 8 bytes of stored imitation value, an int length, then that
     * many encrypted bytes. After decryption the payload is a version, a root storage count and,
     * for each storage, an ID and a key count followed by the key records. The storage is returned
     * only if one certificate in its first root storage has the id returned by key.getExtKeyId().
     */
    @SneakyThrows
    public TX405SecretKeyStorage readPKContainer(final Key key) {
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(key.getKeyBytes());
            // Each 8-byte field is read through ByteHelper.readBytesAsInts into an int array; the
            // code below uses two entries of each.
            final int[] iv = ByteHelper.readBytesAsInts(byteArrayInputStream, new byte[8]);

            final int[] imit1 = ByteHelper.readBytesAsInts(byteArrayInputStream, new byte[8]);
            final int length = ByteHelper.readInt(byteArrayInputStream, true);
            // Bounding the length by the bytes still available keeps a corrupt header from forcing
            // a huge allocation, and it lets the single read below fill the whole array.
            if (length < 0 || length > byteArrayInputStream.available()) {
                throw new CryptoException(new Exception("Invalid key container length: " + length), CryptoMsgEnum.CRYPTO_ERR_KEYS_INTEGRITY);
            }
            final byte[] bytes = new byte[length];
            byteArrayInputStream.read(bytes);
            byteArrayInputStream.close();

            // decrypt the container with the password hash and verify its imitation insert
            final byte[] encodedKey = CipherOldKeysHelper.g3411Hash(key.getKeyPswBytes());
            final G28147Key encKey = new G28147Key(encodedKey);
            final G28147Sblock sbI = new G28147Sblock(CipherOldKeysHelper.m_byDefaultSblock);
            // Decryption works in place on whole 8-byte blocks only. For example, length 100 gives
            // 100 / 8 = 12 blocks, so 96 bytes are processed and the last 4 stay as they were.
            G28147.CoderGammaFB(1, bytes, bytes, 0, length / 8, 0, iv, encKey, sbI);

            final int[] imit2 = new int[2];
            // The imitation value is computed over the same block count as the decryption, using
            // the decrypted bytes.
            G28147.Imit(bytes, 0, length / 8, imit2, encKey, sbI);

            int i = 0;
            // Word 0 is compared with word 0 and word 1 with word 1. A wrong password and damaged
            // data look the same here, and both report CRYPTO_ERR_KEYS_PSW.
            if (imit1[i++] != imit2[0] || imit1[i] != imit2[1]) {
                throw new CryptoException(new Exception("Invalid Private Key Password OR Bad Data File"), CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
            }

            final ByteArrayInputStream byteArrayKSInputStream = new ByteArrayInputStream(bytes);


            // Parsing starts over from offset 0 of the decrypted buffer.
            final int version = ByteHelper.readInt(byteArrayKSInputStream, true);
            if (KEY_STORAGE_VERSION != version) {
                throw new CryptoException(new Exception("KeyStorage with UNKNOWN type found..."), CryptoMsgEnum.CRYPTO_ERR_KEYS_INTEGRITY);
            }
            final TX405SecretKeyStorage keyStorage = new TX405SecretKeyStorage();
            keyStorage.setVersion(version);

            // A count of zero or less is rejected. The upper bound uses the remaining byte count,
            // since each entry takes at least one byte, so the array allocation cannot exceed the
            // data left.
            final int rootStorageCount = ByteHelper.readInt(byteArrayKSInputStream, true);
            if (rootStorageCount <= 0) {
                throw new CryptoException(new Exception("No keystorage found."), CryptoMsgEnum.CRYPTO_ERR_KEYS_INTEGRITY);
            }
            if (rootStorageCount > byteArrayKSInputStream.available()) {
                throw new CryptoException(new Exception("Invalid keystorage count: " + rootStorageCount), CryptoMsgEnum.CRYPTO_ERR_KEYS_INTEGRITY);
            }
            final TX405KeyStorage[] tX405KeyStorages = new TX405KeyStorage[rootStorageCount];
            for (int i1 = 0; i1 < rootStorageCount; i1++) {
                final TX405KeyStorage storageWithType = new TX405KeyStorage();
                // the key storage id is read and skipped
                readTX405Id(byteArrayKSInputStream);
                // The same zero and upper-bound checks apply to the key count within each storage.
                final int keysCount = ByteHelper.readInt(byteArrayKSInputStream, true);
                if (keysCount <= 0) {
                    throw new CryptoException(new Exception("No keys found."), CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
                }
                if (keysCount > byteArrayKSInputStream.available()) {
                    throw new CryptoException(new Exception("Invalid keys count: " + keysCount), CryptoMsgEnum.CRYPTO_ERR_KEYS_INTEGRITY);
                }
                final TX405SecretKey[] tX405SecretKeys = new TX405SecretKey[keysCount];
                for (int i2 = 0; i2 < keysCount; i2++) {
                    final TX405SecretKey secretKey = new TX405SecretKey();
                    final int keyVersion = ByteHelper.readInt(byteArrayKSInputStream, true);
                    if (keyVersion != KEY_VERSION) {
                        throw new CryptoException(new Exception("UNKNOWN key version. Found: " + keyVersion), CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
                    }
                    secretKey.setVersion(keyVersion);
                    secretKey.setId(readTX405Id(byteArrayKSInputStream));
                    // The status int is mapped through TX405SecretKeyStatusEnum.getByValue;
                    // findKeyInStorage later compares the result with X405_CERT_STATE_OK.
                    BigDecimal status = ByteHelper.readIntAsBigDecimal(byteArrayKSInputStream, true);
                    secretKey.setStatus(TX405SecretKeyStatusEnum.getByValue(status));

                    final byte[] privKeyBytes = ByteHelper.readByteArray(byteArrayKSInputStream);
                    secretKey.setUnspecifiedData(privKeyBytes);
                    // Only the value 1 means a certificate follows. Any other value leaves
                    // certExists false and no certificate bytes are read for this key.
                    secretKey.setCertExists(ByteHelper.readInt(byteArrayKSInputStream, true) == 1);
                    if (secretKey.isCertExists()) {
                        secretKey.setCertificate(readTX405Certificate(byteArrayKSInputStream));
                    }
                    tX405SecretKeys[i2] = secretKey;
                }
                storageWithType.setKeyArray(tX405SecretKeys);
                tX405KeyStorages[i1] = storageWithType;
            }
            keyStorage.setRootStorageArray(tX405KeyStorages);
            byteArrayKSInputStream.close();
            final TX405KeyStorage[] storageArray = keyStorage.getRootStorageArray();
            boolean match = false;
            String idlist = null;
            // The match here uses the certificate's own id, while extractKeyPair(storage, certId)
            // and findKeyInStorage match on the secret key's id. Keys without a certificate are
            // skipped, and the ids that did not match are collected for the error message.
            for (final TX405SecretKey secretKey : storageArray[0].getKeyArray()) {
                if (secretKey.isCertExists()) {
                    final String certId = secretKey.getCertificate().getId().getId();
                    if (key.getExtKeyId().equals(certId)) {
                        match = true;
                        break;
                    } else {
                        if (idlist == null) {
                            idlist = certId;
                        } else {
                            idlist += ", " + certId;
                        }
                    }
                }
            }
            // If no key in the first storage has a certificate, idlist is still null, and the
            // message shows the text null.
            if (!match) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_USERIDENT, "Wrong Server certId: " + key.getExtKeyId() + ". File certId(s): " +
                        idlist);
            }

            return keyStorage;
        } catch (final CryptoException e) {
            throw e;
        } catch (final Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
        }
    }

    /**
     * Reads the fields in stream order: type string, version int, ID, certificate data,
     * properties, signature. The version is stored but not compared with any constant. The stream
     * is left just past the signature, which lets readPKContainer go straight on to the next key
     * record.
     */
    public TX405Certificate readTX405Certificate(final ByteArrayInputStream byteArrayKSInputStream) throws IOException {
        final TX405Certificate cert = new TX405Certificate();
        cert.setType(ByteHelper.readString(byteArrayKSInputStream, ENCODING));
        cert.setVersion(ByteHelper.readInt(byteArrayKSInputStream, true));

        cert.setId(readTX405Id(byteArrayKSInputStream));
        cert.setCertificateData(readTX405CertData(byteArrayKSInputStream));
        cert.setCertificateProp(readTX405CertProp(byteArrayKSInputStream));
        cert.setCertificateSign(readTX405CertSign(byteArrayKSInputStream));
        return cert;
    }

    /**
     * Only algorithm code 1 is accepted; any other code throws an IOException, which the public
     * callers wrap in their own CryptoException codes.
     */
    private TX405Data readTX405CertData(final ByteArrayInputStream byteArrayKSInputStream) throws IOException {
        final TX405Data data = new TX405Data();
        final int alg = ByteHelper.readInt(byteArrayKSInputStream, true);
        if (CERT_ALG_VERSION == alg) {
            data.setAlgorithmType(TX405AlgorithmTypeEnum.atX405_C32);
        } else {
            throw new IOException("UNKNOWN CertData Alg. type. Found: " + alg);
        }

        // The four arrays are read in P, Q, A, Y order. This is the order encodePublicKey writes
        // them in and the order the extract methods read them back in.
        final TC32CertificateParam param = new TC32CertificateParam();
        param.setParamP(ByteHelper.readByteArray(byteArrayKSInputStream));
        param.setParamQ(ByteHelper.readByteArray(byteArrayKSInputStream));
        param.setParamA(ByteHelper.readByteArray(byteArrayKSInputStream));
        param.setKeyY(ByteHelper.readByteArray(byteArrayKSInputStream));
        data.setData_c32(param);
        return data;
    }

    /**
     * The subject block comes before the parameter block in the stream, so these two calls must
     * not be swapped.
     */
    private TX405Prop readTX405CertProp(final ByteArrayInputStream byteArrayKSInputStream) throws IOException {
        final TX405Prop prop = new TX405Prop();
        prop.setWho(readTX405CertPropWho(byteArrayKSInputStream));
        prop.setParam(readTX405CertPropParam(byteArrayKSInputStream));
        return prop;
    }

    /**
     * Field order is begin date, end date, class, type and creation date. All three dates are read
     * as little-endian values.
     */
    private TX405PropParam readTX405CertPropParam(final ByteArrayInputStream byteArrayKSInputStream) throws IOException {
        final TX405PropParam tX405PropParam = new TX405PropParam();
        tX405PropParam.setDateBegin(ByteHelper.readDateTime(byteArrayKSInputStream, ByteOrder.LITTLE_ENDIAN));
        tX405PropParam.setDateEnd(ByteHelper.readDateTime(byteArrayKSInputStream, ByteOrder.LITTLE_ENDIAN));

        // The class and type ints go through getByValue lookups; findKeyInStorage checks the
        // results against cst_SertClassSign and cst_CertTypePod4in.
        BigDecimal cls = ByteHelper.readIntAsBigDecimal(byteArrayKSInputStream, true);
        tX405PropParam.setCertificateClass(TX405CertificateClassEnum.getByValue(cls));

        BigDecimal type = ByteHelper.readIntAsBigDecimal(byteArrayKSInputStream, true);
        tX405PropParam.setCertificateType(TX405CertificateTypeEnum.getByValue(type));
        tX405PropParam.setDateCreate(ByteHelper.readDateTime(byteArrayKSInputStream, ByteOrder.LITTLE_ENDIAN));

        return tX405PropParam;
    }

    /**
     * Reads three strings in ENCODING, with the subject type int between the name and the address.
     */
    private TX405PropWho readTX405CertPropWho(final ByteArrayInputStream byteArrayKSInputStream) throws IOException {
        final TX405PropWho tX405PropWho = new TX405PropWho();
        tX405PropWho.setName(ByteHelper.readString(byteArrayKSInputStream, ENCODING));
        tX405PropWho.setSubjType(ByteHelper.readInt(byteArrayKSInputStream, true));
        tX405PropWho.setAddress(ByteHelper.readString(byteArrayKSInputStream, ENCODING));
        tX405PropWho.setPhoneNumber(ByteHelper.readString(byteArrayKSInputStream, ENCODING));
        return tX405PropWho;
    }

    /**
     * The signature version must equal SIGN_VERSION. Its ID and data bytes are stored as read; no
     * signature check is done here.
     */
    private TX405Sign readTX405CertSign(final ByteArrayInputStream byteArrayKSInputStream) throws IOException {
        final TX405Sign sign = new TX405Sign();
        sign.setVersion(ByteHelper.readInt(byteArrayKSInputStream, true));
        if (SIGN_VERSION != sign.getVersion()) {
            throw new IOException("UNKNOWN CertSign version. Found: " + sign.getVersion());
        }

        sign.setId(readTX405Id(byteArrayKSInputStream));
        sign.setData(ByteHelper.readByteArray(byteArrayKSInputStream));

        return sign;
    }


    /**
     * An ID is two strings in ENCODING, the source id and then the id. The id is the value that
     * certificate and key lookups compare against.
     */
    private TX405ID readTX405Id(final ByteArrayInputStream byteArrayKSInputStream) throws IOException {
        final TX405ID id = new TX405ID();
        id.setSorceId(ByteHelper.readString(byteArrayKSInputStream, ENCODING));
        id.setId(ByteHelper.readString(byteArrayKSInputStream, ENCODING));
        return id;
    }
}
