package com.cs.crypto.cipherPivd;

import com.cs.crypto.cipherPivd.datamodel.TX405PropParam;
import com.cs.crypto.cipherPivd.datamodel.TX405SecretKey;
import com.cs.crypto.cipherPivd.datamodel.TX405SecretKeyStorage;
import com.cs.crypto.commons.AbstractCrypter;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.PropertyLoaderI;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.keycontainer.AbstractKeysContainer;
import com.cs.crypto.commons.keycontainer.Key;
import com.cs.crypto.commons.tObjects.CertTypeEnum;

import java.security.KeyPair;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import lombok.SneakyThrows;

/**
 * Криптер ключа ПИВД (корневого ключа Cipher, которым заверяются новые ключи пользователя).
 * init читает контейнер ключа, находит в нем ключ с идентификатором сертификата key.getExtKeyId() и
 * кладет в свойства пару ключей ("keypair") и тип выпускаемого сертификата ("ifobs").
 * Срок действия - заданный свойствами "keystartdate"/"keyexpdate", иначе срок сертификата ПИВД.
 */
public class CipherPivdCrypterImpl extends AbstractCrypter {

    public TX405SecretKey pivdKey;

    @Override
    public void checkSoonExpiration(int daysRemaining) throws CryptoException {
        Calendar now = Calendar.getInstance();
        now.setTime(serverDate);
        Calendar expiration = Calendar.getInstance();
        expiration.setTime(getExpirationDate());
        if (expiration.before(now)) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_EXPIRED, IOHelper.getDateDDMMYYY(expiration.getTime()));
        }
        now.add(Calendar.DATE, daysRemaining);
        if (expiration.before(now)) {
            updateProperty("soonExpirationDate", expiration.getTime());
        }
    }

    @Override
    public void destroy() {
        pivdKey = null;
        super.destroy();
    }

    private TX405PropParam getCertParam() throws CryptoException {
        if (pivdKey == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT);
        }
        return pivdKey.getCertificate().getCertificateProp().getParam();
    }

    @Override
    public Date getExpirationDate() throws CryptoException {
        Date result = (Date) getProperty(KEY_GEN_EXPDATE);
        if (result == null) {
            result = getCertParam().getDateEnd();
        }
        if (result == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NULLEXPIRATIONDATE);
        }
        return result;
    }

    @Override
    public PropertyLoaderI getPropertiesLoader() {
        return propertiesLoader;
    }

    @Override
    public Date getStartDate() throws CryptoException {
        Date result = (Date) getProperty(KEY_GEN_STARTDATE);
        if (result == null) {
            result = getCertParam().getDateBegin();
        }
        if (result == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NULLSTARTDATE);
        }
        return result;
    }

    @SneakyThrows
    @Override
    public AbstractKeysContainer init(HashMap<String, Object> props, AbstractKeysContainer keys) {
        if (props == null) {
            props = getProperties() == null ? new HashMap<String, Object>() : getProperties();
        }
        super.init(props, keys);
        Key secretKey = keys.getSecretKey();
        if (secretKey == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
        }
        if (secretKey.getExtKeyId() == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM, "pivdKeyId");
        }
        CipherPivdKeysHelper helper = new CipherPivdKeysHelper();
        TX405SecretKeyStorage storage = helper.readPKContainer(secretKey);
        pivdKey = helper.findKeyInStorage(storage, secretKey.getExtKeyId());
        KeyPair keyPair = helper.extractKeyPair(storage, secretKey.getExtKeyId());
        updateProperty(KEY_PAIR, keyPair);
        if (getProperty(CERT_TYPE) == null) {
            updateProperty(CERT_TYPE, CertTypeEnum.IFOBS);
        }
        checkRemainingDays();
        return keys;
    }
}
