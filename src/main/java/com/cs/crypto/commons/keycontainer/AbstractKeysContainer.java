package com.cs.crypto.commons.keycontainer;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;

import java.util.LinkedHashMap;

/**
 * Контейнер ключей: набор ключей по их роли (KeyTypeEnum). Конкретный контейнер знает, откуда ключи
 * читаются и куда записываются.
 */
public abstract class AbstractKeysContainer {

    /** Ключи контейнера в порядке добавления */
    public LinkedHashMap<KeyTypeEnum, Key> keys = new LinkedHashMap<KeyTypeEnum, Key>();

    /** Содержимое ключей прочитано */
    public boolean keyesReaded = false;

    /** Записывать ключи в Base64 (writeKeys) */
    public boolean writeInBase64 = false;

    public AbstractKeysContainer() {
    }

    public AbstractKeysContainer(KeyTypeEnum keyTypeEnum, Key key) {
        updateKey(keyTypeEnum, key);
    }

    public Key getCACertKey() {
        return keys.get(KeyTypeEnum.CA_CERT);
    }

    public Key getCertKey() {
        return keys.get(KeyTypeEnum.CERT);
    }

    public Key getCertRequestKey() {
        return keys.get(KeyTypeEnum.CERT_REQUEST);
    }

    public Key getKeyChangeRequestKey() {
        return keys.get(KeyTypeEnum.CHANGE_REQUEST);
    }

    public Key getSecretKey() {
        return keys.get(KeyTypeEnum.SECRET);
    }

    public Key getSecretNotAuthorizedKey() {
        return keys.get(KeyTypeEnum.SECRET_NOT_AUTHORIZED);
    }

    /** Есть сертификат центра сертификации */
    public boolean isCACertExists() {
        return getCACertKey() != null;
    }

    /** Есть действующий сертификат пользователя */
    public boolean isActiveCertExists() {
        return getCertKey() != null;
    }

    /** Есть запрос на сертификат */
    public boolean isCertReqExists() {
        return getCertRequestKey() != null;
    }

    public boolean isKeyesReaded() {
        return keyesReaded;
    }

    public boolean isWriteInBase64() {
        return writeInBase64;
    }

    /** Чтение содержимого ключей */
    public void readKeys() throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    public void setKeyesReaded(boolean keyesReaded) {
        this.keyesReaded = keyesReaded;
    }

    public void setWriteInBase64(boolean writeInBase64) {
        this.writeInBase64 = writeInBase64;
    }

    /** Добавляет или заменяет ключ с ролью keyTypeEnum; null удаляет его. */
    public void updateKey(KeyTypeEnum keyTypeEnum, Key key) {
        if (key == null) {
            keys.remove(keyTypeEnum);
        } else {
            keys.put(keyTypeEnum, key);
        }
    }

    /** Запись ключа в файл fullFileName */
    public void writeKey(String fullFileName, String passwd, KeyTypeEnum keyTypeEnum) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /** Запись ключа в папку folderName под именем shortFileName с расширением по типу ключа */
    public void writeKey(String folderName, String shortFileName, String passwd, KeyTypeEnum keyTypeEnum, boolean base64)
            throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /** Запись ключей (всех, если роли не заданы) туда, откуда они были прочитаны */
    public void writeKeys(KeyTypeEnum... keyTypeEnums) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + keys.values();
    }
}
