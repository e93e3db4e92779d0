/*
 * Gathers a user's key files from a directory into the inherited keys map. The constructors search
 * by name for secret keys, certificate requests, certificates and the CA certificate, and register
 * each through updateKey as a Key holding only a path and password. readKeys then loads each
 * entry's bytes from its path, and the writeKey and writeKeys methods write those bytes to files,
 * so they fail for any entry readKeys has not filled. File names are the trimmed, upper-cased
 * owner name, optionally followed by "_not_certified", plus an extension that depends on the
 * crypter type.
 */
package com.cs.crypto.commons.keycontainer;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.IOHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import lombok.SneakyThrows;

/** Контейнер ключей/сертификатов на внешних носителей
 *
 */

public class FSKeysContainer extends AbstractKeysContainer {

    /**
     * The constructors use the RSA extensions only for KeyCrypterTypeEnum.RSA and the "2"
     * extensions for every other type; writeKey maps further types.
     */
    public static final String FILE_RSAKEY_EXT = ".key";
    public static final String FILE_RSACERT_EXT = ".cer";
    public static final String FILE_RSAPKCS12_EXT = ".p12";
    public static final String FILE_RSAREQ_EXT = ".req";
    public static final String FILE_CIPHERKEY_EXT = ".key2";
    public static final String FILE_CIPHERCERT_EXT = ".cer2";
    public static final String FILE_CIPHERREQ_EXT = ".req2";
    public static final String FILE_X509KEY_EXT = ".nctx";
    public static final String FILE_X509CERTREQ_EXT = ".p10";
    public static final String FILE_X509CHANGEREQ_EXT = ".iz1";
    public static final String FILE_IITKEY_EXT = ".dat";
    /**
     * Same ".cer" as FILE_RSACERT_EXT, so IIT and RSA certificates share an extension.
     */
    public static final String FILE_IITCERT_EXT = ".cer";
    /**
     * Same as FILE_RSAPKCS12_EXT.
     */
    public static final String FILE_AVTORDSTU_EXT = ".p12";
    public static final String FILE_CA_CERT_NAME = "CA.cer";
    public static final String FILE_TRANSPORT_CERT_NAME = "TRANSPORT.cer";
    /**
     * Inserted between the owner name and the extension to mark a key or request not yet
     * certified, e.g. "ABC_not_certified.key".
     */
    public static final String FILE_NOT_CERTIFIED_NAMESUFFIX = "_not_certified";

    /**
     * Delegates to the base constructor with one key and its type; no files are searched.
     */
    public FSKeysContainer(KeyTypeEnum keyTypeEnum, Key key) {
        super(keyTypeEnum, key);
    }

    /**
     *   Конструктор кейс-контейнера
     *
     * @param  ownerName  имя владельца ключа
     * @param  keysPath   путь к файлам ключей(учитывает ktte)
     * @param  password   пароль ключа
     */

    public FSKeysContainer(String ownerName, String keysPath, String password, KeyCrypterTypeEnum ktte) throws CryptoException {
        // Example: owner " abc " with RSA looks for "ABC.key" and "ABC_not_certified.key"; with
        // any other crypter type the names end in ".key2".
        String secretKeyExt = ktte.equals(KeyCrypterTypeEnum.RSA)? FILE_RSAKEY_EXT : FILE_CIPHERKEY_EXT;
        File secretKeyFile = IOHelper.findFileByName(keysPath, ownerName.trim().toUpperCase() + secretKeyExt);
        // Found here only to decide below whether at least one secret key exists; this constructor
        // registers the uncertified key and its request, not this file.
        boolean secretKeyFound = secretKeyFile != null;
        if (secretKeyFile == null)
            System.out.println("secretKeyFile = null");
        else
            System.out.println("secretKeyFile found. Path:" + secretKeyFile.getAbsolutePath());
        File secretNAKeyFile = IOHelper.findFileByName(keysPath, ownerName.trim().toUpperCase() + FILE_NOT_CERTIFIED_NAMESUFFIX + secretKeyExt);
        boolean secretNAKeyFound = secretNAKeyFile != null;
        System.out.println("secretNAKeyFound:" + secretNAKeyFound);
        // Either key is enough; with neither, CRYPTO_ERR_KEYS_NOSECRET is thrown.
        if (!(secretNAKeyFound || secretKeyFound))
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
        if (secretNAKeyFound) {
            System.out.println("Pack not authorized key");
            Key secretNAKey = new Key(KeyNameEnum.KEY, ktte);
            secretNAKey.setKeyPsw(password);
            secretNAKey.setKeyPath(secretNAKeyFile.getAbsolutePath());
            updateKey(KeyTypeEnum.SECRET_NOT_AUTHORIZED, secretNAKey);
            //загружаем запрос на сертификат
            String secretNAKeyRequestExt = ktte.equals(KeyCrypterTypeEnum.RSA) ? FILE_RSAREQ_EXT : FILE_CIPHERREQ_EXT;
            File secretNAKeyRequestFile = IOHelper.findFileByName(keysPath, ownerName.trim().toUpperCase() + FILE_NOT_CERTIFIED_NAMESUFFIX + secretNAKeyRequestExt);
            // An uncertified key must come with its matching request file, else
            // CRYPTO_ERR_KEYS_NOCERTREQUEST.
            if (secretNAKeyRequestFile == null)
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOCERTREQUEST);

            System.out.println("Pack cert request");
            Key secretNAKeyRequest = new Key(KeyNameEnum.REQUEST, ktte);
            // "-" is the password given to every non-secret entry, such as requests and
            // certificates.
            secretNAKeyRequest.setKeyPsw("-");
            secretNAKeyRequest.setKeyPath(secretNAKeyRequestFile.getAbsolutePath());
            updateKey(KeyTypeEnum.CERT_REQUEST, secretNAKeyRequest);
        }

        if (ktte.equals(KeyCrypterTypeEnum.RSA)) {
            // загружаем сертификат CA
            System.out.println("Find CA cert");
            File certFile = IOHelper.findFileByName(keysPath, FILE_CA_CERT_NAME);
            // A missing CA.cer is tolerated only when isActiveCertExists is false, and then the
            // container simply has no CA_CERT entry; with an active certificate present it is an
            // error.
            if (certFile == null && !isActiveCertExists())
                return;
            if (certFile == null) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTFOUNDCERT, keysPath + FILE_CA_CERT_NAME);
            }
            System.out.println("Pack CA cert");
            Key ca = new Key(KeyNameEnum.IFOBS_CA_CERT_RSA, KeyCrypterTypeEnum.RSA);
            ca.setKeyPsw("-");
            ca.setKeyPath(certFile.getAbsolutePath());
            updateKey(KeyTypeEnum.CA_CERT, ca);
        }
    }

    @SneakyThrows
    public FSKeysContainer(String keyAlias, String keyDirectory, String password, KeyCrypterTypeEnum ktt, boolean keyContainer) {
        // Same naming as the other constructor, keyed by keyAlias; keyContainer decides whether an
        // uncertified key may stand in for a certified one.
        String secretKeyExt = ktt.equals(KeyCrypterTypeEnum.RSA)? FILE_RSAKEY_EXT: FILE_CIPHERKEY_EXT;
        File secretKeyFile = IOHelper.findFileByName(keyDirectory, keyAlias.trim().toUpperCase() + secretKeyExt);
        boolean secretKeyFound = secretKeyFile != null;
        // A certified key makes its certificate (".cer" for RSA, ".cer2" otherwise) mandatory; a
        // missing one throws CRYPTO_ERR_NOACTIVECERT after the key is already registered.
        if (secretKeyFound) {
            Key secretKey = new Key(KeyNameEnum.KEY, ktt);
            secretKey.setKeyPsw(password);
            secretKey.setKeyPath(secretKeyFile.getAbsolutePath());
            updateKey(KeyTypeEnum.SECRET, secretKey);

            //ищем сертификат к заданному ключу
            String secretCertExt = ktt.equals(KeyCrypterTypeEnum.RSA) ? FILE_RSACERT_EXT : FILE_CIPHERCERT_EXT;
            File secretCertFile = IOHelper.findFileByName(keyDirectory, keyAlias.trim().toUpperCase() + secretCertExt);
            if (secretCertFile == null) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT, keyDirectory + keyAlias.trim().toUpperCase() + secretCertExt);
            }
            Key secretCert = new Key(KeyNameEnum.CERT, ktt);
            secretCert.setKeyPsw("-");
            secretCert.setKeyPath(secretCertFile.getAbsolutePath());
            updateKey(KeyTypeEnum.CERT, secretCert);
        }
        boolean secretNAKeyFound = false;
        // Without keyContainer the certified key is required, and the uncertified key is not even
        // searched.
        if (secretKeyFound == false && keyContainer == false)
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
        if (keyContainer == true) {
            //ищем несертифицированный ключ
            File secretNAKeyFile = IOHelper.findFileByName(keyDirectory, keyAlias.trim().toUpperCase() + FILE_NOT_CERTIFIED_NAMESUFFIX + secretKeyExt);
            secretNAKeyFound = secretNAKeyFile != null;
            // In container mode the check passes if either key exists, and both may end up
            // registered.
            if (!secretNAKeyFound)
                if (!secretKeyFound)
                    throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
            if (secretNAKeyFound) {

                Key secretNAKey = new Key(KeyNameEnum.KEY, ktt);
                secretNAKey.setKeyPsw(password);
                secretNAKey.setKeyPath(secretNAKeyFile.getAbsolutePath());
                updateKey(KeyTypeEnum.SECRET_NOT_AUTHORIZED, secretNAKey);
                //загружаем запрос на сертификат
               String secretNAKeyRequestExt = ktt.equals(KeyCrypterTypeEnum.RSA) ? FILE_RSAREQ_EXT : FILE_CIPHERREQ_EXT;
                File secretNAKeyRequestFile = IOHelper.findFileByName(keyDirectory, keyAlias.trim().toUpperCase() + FILE_NOT_CERTIFIED_NAMESUFFIX +  secretNAKeyRequestExt);
                // As in the other constructor, the uncertified key needs its request file.
                if (secretNAKeyRequestFile == null)
                    throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOCERTREQUEST);

                Key secretNAKeyRequest = new Key(KeyNameEnum.REQUEST, ktt);
                secretNAKeyRequest.setKeyPsw("-");
                secretNAKeyRequest.setKeyPath(secretNAKeyRequestFile.getAbsolutePath());
                updateKey(KeyTypeEnum.CERT_REQUEST, secretNAKeyRequest);
            }
        }
        if (ktt.equals(KeyCrypterTypeEnum.RSA)) {
            // загружаем сертификат CA
            File certFile = IOHelper.findFileByName(keyDirectory, FILE_CA_CERT_NAME);
            // Only container mode may skip a missing CA.cer, and only when no active certificate
            // exists; otherwise RSA always requires it.
            if (keyContainer && certFile == null && !isActiveCertExists())
                return;
            if (certFile == null) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTFOUNDCERT, keyDirectory + FILE_CA_CERT_NAME);
            }
            Key ca = new Key(KeyNameEnum.IFOBS_CA_CERT_RSA, KeyCrypterTypeEnum.RSA);
            ca.setKeyPsw("-");
            ca.setKeyPath(certFile.getAbsolutePath());
            updateKey(KeyTypeEnum.CA_CERT, ca);
        }
    }

    /**
     * Loads bytes only for entries that have none, so bytes set earlier are kept; an entry with
     * neither bytes nor path throws CRYPTO_ERR_KEYLOAD.
     */
    @Override
    public void readKeys() throws CryptoException {
        if (keys == null || keys.isEmpty())
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
        // Cleared first and set only after the loop, so an exception part-way leaves the container
        // marked unread while earlier entries keep their loaded bytes.
        setKeyesReaded(false);
        Iterator<KeyTypeEnum> keysIter = keys.keySet().iterator();
        while (keysIter.hasNext()) {
            KeyTypeEnum keyTypeEnum = keysIter.next();
            Key keyVal = keys.get(keyTypeEnum);
            if (keyVal.getKeyBytes() == null) {
                if (keyVal.getKeyPath() == null)
                    throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
                byte[] keyBytes = IOHelper.fileToBytes(keyVal.getKeyPath());
                keyVal.setKeyBytes(keyBytes);
            }
        }
        setKeyesReaded(true);
    }

    /**
     * Writes the raw bytes of one entry to an exact path, passing the password and a true flag
     * through to IOHelper.bytesToFile. The entry must already hold bytes, typically from readKeys.
     */
    @Override
    public void writeKey(String fullFileName, String passwd, KeyTypeEnum keyTypeEnum) throws CryptoException {
        if (keys == null || keys.isEmpty())
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
        Key key = keys.get(keyTypeEnum);
        if (key == null || key.getKeyBytes() == null)
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYWRITE, keyTypeEnum.name());
        File file = new File(fullFileName);
        IOHelper.bytesToFile(file, key.getKeyBytes(), true, passwd);
    }

    /**
     * Builds the file name from the folder, the short name and an extension chosen by the key's
     * crypter type and the requested slot.
     */
    @Override
    public void writeKey(String folderName, String shortFileName, String passwd, KeyTypeEnum keyTypeEnum, boolean base64) throws CryptoException {
        if (keys == null || keys.isEmpty())
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
        Key key = keys.get(keyTypeEnum);
        if (key == null || key.getKeyBytes() == null)
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYWRITE, keyTypeEnum.name());
        String fileNameExt = null;
        // Example: an X509 key asked for as CHANGE_REQUEST gets ".iz1", so folder "out/" and name
        // "abc" yield "out/abc.iz1". Pairs not listed, such as X509 with CERT or any type with
        // CA_CERT, leave the extension null.
        switch (key.getKeyType()) {
            case RSA:
                switch (keyTypeEnum) {
                    case SECRET:
                        fileNameExt = FILE_RSAKEY_EXT;
                        break;
                    case CERT:
                        fileNameExt = FILE_RSACERT_EXT;
                        break;
                    case CERT_REQUEST:
                        fileNameExt = FILE_RSAREQ_EXT;
                        break;
                }
                break;
            case CIPHER:
            // Both cipher types share the "2" extensions.
            case CIPHER_DSTU:
                switch (keyTypeEnum) {
                    case SECRET:
                        fileNameExt = FILE_CIPHERKEY_EXT;
                        break;
                    case CERT:
                        fileNameExt = FILE_CIPHERCERT_EXT;
                        break;
                    case CERT_REQUEST:
                        fileNameExt = FILE_CIPHERREQ_EXT;
                        break;
                }
                break;
            case X509:
                switch (keyTypeEnum) {
                    case SECRET:
                        fileNameExt = FILE_X509KEY_EXT;
                        break;
                    case CHANGE_REQUEST:
                        fileNameExt = FILE_X509CHANGEREQ_EXT;
                        break;
                    case CERT_REQUEST:
                        fileNameExt = FILE_X509CERTREQ_EXT;
                        break;
                }
                break;
            case IIT:
                switch (keyTypeEnum) {
                    case SECRET:
                        fileNameExt = FILE_IITKEY_EXT;
                        break;
                    case CERT:
                        fileNameExt = FILE_IITCERT_EXT;
                        break;
                }
                break;
            case DSTUAVTOR:
                switch (keyTypeEnum) {
                    case SECRET:
                        fileNameExt = FILE_AVTORDSTU_EXT;
                        break;
                }
                break;
        }
        // Unmapped pairs are rejected before anything is written.
        if (fileNameExt == null)
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_UNKNOWN_KEY_TYPE, key.getKeyName());
        // Plain concatenation: folderName needs its own trailing separator.
        String fileFullName = folderName + shortFileName + fileNameExt;
        // base64 picks getKeyBytes64 over getKeyBytes.
        IOHelper.bytesToFile(new File(fileFullName), base64? key.getKeyBytes64(): key.getKeyBytes(), true, passwd);
    }

    /**
     * Writes each chosen entry back to its own keyPath, overwriting the file it was read from;
     * with no arguments every registered type is written.
     */
    @Override
    public void writeKeys(KeyTypeEnum... keyTypeEnums) throws CryptoException {
        List<KeyTypeEnum> ktes;
        if (keys == null || keys.isEmpty())
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
        if (keyTypeEnums == null || keyTypeEnums.length == 0) {
            ArrayList<KeyTypeEnum> allKeys = new ArrayList();
            allKeys.addAll(keys.keySet());
            ktes = allKeys;
        } else
            ktes = Arrays.asList(keyTypeEnums);
        for (KeyTypeEnum keyTypeEnum : ktes) {
            Key key = keys.get(keyTypeEnum);
            // Entries are checked one by one inside the loop, so a failing entry stops the run
            // after earlier files have already been written.
            if (key == null || key.getKeyPath() == null || key.getKeyBytes() == null)
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYWRITE, keyTypeEnum.name());
            // The Base64 choice comes from isWriteInBase64, and the password argument is the
            // current System.nanoTime value as text, so it differs per file.
            IOHelper.bytesToFile(new File(key.getKeyPath()), isWriteInBase64()? key.getKeyBytes64(): key.getKeyBytes(), true, String.valueOf(System.nanoTime()));

        }
    }

}
