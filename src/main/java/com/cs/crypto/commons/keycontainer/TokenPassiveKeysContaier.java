package com.cs.crypto.commons.keycontainer;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;

import java.util.HashMap;

/**
 * Контейнер ключей, прочитанных с пассивного токена (набор объектов токена по именам KeyNameEnum).
 * Ключи RSA хранятся на токене как текст PEM, ключи Cipher - в Base64.
 */
public class TokenPassiveKeysContaier extends AbstractKeysContainer {

    /**
     * @param tokenKeys    объекты токена
     * @param password     пароль личного ключа
     * @param ktte         тип криптографии ключей
     * @param keyContainer true - допускается и сертифицированный, и несертифицированный ключ (с запросом);
     *                     false - нужен сертифицированный ключ
     */
    public TokenPassiveKeysContaier(HashMap<KeyNameEnum, String> tokenKeys, String password, KeyCrypterTypeEnum ktte,
                                    boolean keyContainer) throws CryptoException {
        boolean rsa = KeyCrypterTypeEnum.RSA.equals(ktte);
        KeyNameEnum keyName = rsa ? KeyNameEnum.USER_KEY_RSA : KeyNameEnum.USER_KEY_CIPHER;
        KeyNameEnum certName = rsa ? KeyNameEnum.USER_CERT_RSA : KeyNameEnum.USER_CERT_CIPHER;
        KeyNameEnum keyNaName = rsa ? KeyNameEnum.USER_KEY_NA_RSA : KeyNameEnum.USER_KEY_NA_CIPHER;
        KeyNameEnum reqNaName = rsa ? KeyNameEnum.USER_CERT_NA_RSA : KeyNameEnum.USER_CERT_NA_CIPHER;

        boolean secretKeyFound = isPresent(tokenKeys, keyName);
        if (secretKeyFound) {
            updateKey(KeyTypeEnum.SECRET, makeKey(KeyNameEnum.KEY, ktte, tokenKeys.get(keyName), password));
            if (!isPresent(tokenKeys, certName)) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT, certName.name());
            }
            updateKey(KeyTypeEnum.CERT, makeKey(KeyNameEnum.CERT, ktte, tokenKeys.get(certName), "-"));
        }
        if (!secretKeyFound && !keyContainer) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
        }
        if (keyContainer) {
            boolean secretNAKeyFound = isPresent(tokenKeys, keyNaName);
            if (!secretNAKeyFound && !secretKeyFound) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
            }
            if (secretNAKeyFound) {
                updateKey(KeyTypeEnum.SECRET_NOT_AUTHORIZED, makeKey(KeyNameEnum.KEY, ktte, tokenKeys.get(keyNaName), password));
                if (!isPresent(tokenKeys, reqNaName)) {
                    throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOCERTREQUEST);
                }
                updateKey(KeyTypeEnum.CERT_REQUEST, makeKey(KeyNameEnum.REQUEST, ktte, tokenKeys.get(reqNaName), "-"));
            }
        }
        if (rsa) {
            if (isPresent(tokenKeys, KeyNameEnum.IFOBS_CA_CERT_RSA)) {
                updateKey(KeyTypeEnum.CA_CERT, makeKey(KeyNameEnum.IFOBS_CA_CERT_RSA, KeyCrypterTypeEnum.RSA,
                        tokenKeys.get(KeyNameEnum.IFOBS_CA_CERT_RSA), "-"));
            } else if (isActiveCertExists()) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTFOUNDCERT, KeyNameEnum.IFOBS_CA_CERT_RSA.name());
            }
        }
        setKeyesReaded(true);
    }

    private static boolean isPresent(HashMap<KeyNameEnum, String> tokenKeys, KeyNameEnum name) {
        String value = tokenKeys.get(name);
        return value != null && value.trim().length() > 0;
    }

    private static Key makeKey(KeyNameEnum name, KeyCrypterTypeEnum ktte, String value, String password) {
        Key key = new Key(name, ktte);
        key.setKeyPsw(password);
        if (KeyCrypterTypeEnum.RSA.equals(ktte)) {
            key.setKeyBytes(value.getBytes());
        } else {
            key.setKeyBytes(Base64Helper.decode(value.trim()));
        }
        return key;
    }

    /** Ключи уже прочитаны с токена. */
    @Override
    public void readKeys() throws CryptoException {
        setKeyesReaded(true);
    }
}
