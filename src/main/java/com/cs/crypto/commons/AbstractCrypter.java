package com.cs.crypto.commons;

import com.cs.crypto.commons.cert.CertificateInfo;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.LogHelper;
import com.cs.crypto.commons.keycontainer.AbstractKeysContainer;
import com.cs.crypto.commons.tObjects.TransferObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.common.util.values.EventModule;
import lombok.SneakyThrows;

/**
 * Класс для работы с сертификатом.
 */
public abstract class AbstractCrypter {

    /**
     * Keys for the properties map. Lookups must use the string values, not the constant names.
     */
    public static final String SEED = "seed";
    public static final String OLD_KEYS_PSW = "oldkeyspsw";
    public static final String KEYS_PSW = "keyspsw";
    public static final String KEYS_CN = "keyscn";
    public static final String KEYS_X500NAME = "keysx500name";
    public static final String KEY = "key";
    public static final String CERT = "cert";
    public static final String KEY_PAIR = "keypair";
    public static final String CERT_REGISTRATE = "certRegistrate";
    public static final String KEP_GENERATE = "kepGenerate";
    /** Свойства сертификата */
    public static final String CERT_PROPS = "certprops";
    public static final String NEED_CHECK_IF_EXPIRED = "needCheckIfExpired";
    public static final String CERT_DAYSREMAINING = "certDaysRemaining";
    /**
     * The key string here is "ifobs", not a name derived from the constant.
     */
    public static final String CERT_TYPE = "ifobs";
    public static final String CERT_CHECK_ENABLED = "certCheckEnabled";
    public static final String CERT_PROFILE_CHECK_ENABLED = "certProfileCheckEnabled";
    public static final String CERT_PROFILEID_GEN = "certProfileIdForGen";
    public static final String CERT_PROFILEID_CHECK = "certProfileIdForCheck";
    /** Свойства генерации сертификата */
    public static final String EMAIL = "email";
    public static final String COUNTRY = "country";
    public static final String ORGANIZATION = "organization";
    public static final String SOON_EXPIRATION_DATE = "soonExpirationDate";
    public static final String KEY_GEN_TYPE = "keygentype";
    public static final String KEY_GEN_LENGTH = "keygenlength";
    public static final String KEY_GEN_STARTDATE = "keystartdate";
    public static final String KEY_GEN_EXPDATE = "keyexpdate";
    public static final String KEY_GEN_PROPERTIES = "keygenproperties";
    public static final String KEY_GEN_WRAP_HEADER_FOOTER = "wrapcertwithheaderfooter";
    public static final String KEY_GEN_CR = "certrequestbytes";
    public static final String KEY_GEN_CERTEINITY = "keygencerteinity";
    public static final String KEY_GEN_CERT_SERIAL = "certserial";
    public static final String KEY_GEN_CERT_VALIDITYDAYS = "certvaliditydays";
    public static final String KEY_GEN_CERT_STARTDATE = "certstartdate";
    /** Имя свойства для хранения времени сервера */
    public static final String SERVER_DATE = "serverDate";
    public Date serverDate = null; // Время сервера
    public PropertyLoaderI propertiesLoader;
    public HashMap<String, Object> properties;

    public AbstractKeysContainer keysContainer;

    /**
     * Функция принимает клиентов request и посылает клиенту response.
     */
    public byte[] acceptClient(byte[] clientMsg) throws CryptoException {
        // The base class supports none of these operations and throws CRYPTO_ERR_NOTSUPPORTED or
        // CRYPTO_ERR_NOTIMPLEMENTED. A concrete crypter overrides the ones it supports, and
        // callers get an exception rather than a default result.
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Функция принимает servers request.
     */
    public void acceptServer(byte[] serverMsg) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Смена ключей, вызывает changeKeys(properties, null).
     */
    public AbstractKeysContainer changeKeys(HashMap<String, Object> properties) throws CryptoException {
        // Delegates with a null helper, so overriding only the two-argument version covers both
        // calls.
        return changeKeys(properties, null);
    }

    /**
     * Смена ключей.
     */
    public AbstractKeysContainer changeKeys(HashMap<String, Object> properties, EJBCAHelper ejbcaHelper)
	throws CryptoException {
	throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Смена пароля
     * 
     * @param oldPsw
     *            старый пароль
     * @param newPsw
     *            новый пароль
     */
    public AbstractKeysContainer changeKeysPsw(String oldPsw, String newPsw) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Проверка собственного сертификата
     */
    public AbstractKeysContainer checkOwnCert() throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Проверяет на пробелы в пароле
     */
    public void checkPswForWhitespace(String password) throws CryptoException {
        if (EventModule.containsWhitespace(password)) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW_WHITESPACE);
        }
    }

    /**
     * Проверяет оставшееся количество дней до окончания действия сертификата (если включена проверка срока действия
     * ключей и сертификата)
     */
    public void checkRemainingDays() throws CryptoException {
	// проверка оставшихся дней до окончания действия сертификата
	if (Boolean.parseBoolean((String) properties.get(CERT_CHECK_ENABLED))) {
	    // Reached only when CERT_CHECK_ENABLED holds the string "true" in any case. A missing
	    // value parses as false and skips the check. The values are cast to String, so other types
	    // throw ClassCastException.
	    String daysRemaining = (String) properties.get(CERT_DAYSREMAINING);
	    if (daysRemaining == null || daysRemaining.trim().length() == 0) {
		// destroy() nulls the properties, so init must be called again before this crypter is
		// used.
		destroy(); // освобождаем ресурсы - все равно придется прервать работу
		throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM, "daysRemaining");
	    }
	    // In the base class getExpirationDate() throws before checkSoonExpiration is reached. A
	    // subclass using this check must override both methods.
	    LogHelper.outDebug(getClass(), "Key expiration date: " + getExpirationDate());
	    // Only emptiness is tested after trimming. The value itself is parsed as stored, so
	    // anything but plain digits with an optional sign throws NumberFormatException.
	    checkSoonExpiration(Integer.parseInt(daysRemaining));
	}
    }

    /**
     * Проверка приближения срока истечения действия сертификата
     * 
     * @param daysRemaining
     *            количество дней до окончания действия сертификата, при достижении которого появится необходимость
     *            предупреждения пользователя о скором окончании срока действия сертификата
     */
    public void checkSoonExpiration(int daysRemaining) throws CryptoException {
	throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Расшифровать сообщение base64 в строке message
     */
    public byte[] decryptData(String message) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTIMPLEMENTED);
    }

    /** Освобождение ресурсов криптера */
    public void destroy() {
        // After this, getProperty() throws NullPointerException, while updateProperty() starts a
        // new empty map.
        this.properties = null;
        this.propertiesLoader = null;
        this.serverDate = null;
        keysContainer = null;
    }

    /**
     * Зашифровать сообщение message
     */
    public TransferObject encryptData(byte[] message) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTIMPLEMENTED);
    }

    public AbstractKeysContainer fillCertHashes(AbstractKeysContainer keysContainer) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Заполнение в контейнере хэшей запроса
     */
    public AbstractKeysContainer fillRequestHashes(AbstractKeysContainer keysContainer) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Метод для генерации сертификата, вызывает generateCert(properties, null).
     * 
     * @param properties
     *            - настройки
     */
    public AbstractKeysContainer generateCert(HashMap<String, Object> properties) throws CryptoException {
        // Delegates with a null helper, so overriding only the two-argument version covers both
        // calls.
        return generateCert(properties, null);
    }

    /**
     * Метод для генерации сертификата.
     * 
     * @param properties
     *            - настройки
     * @param ejbcaHelper
     *            - хелпер для взаимодействия с EJBCA
     */
    public AbstractKeysContainer generateCert(HashMap<String, Object> properties, EJBCAHelper ejbcaHelper)
	throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Генерация ключей
     */
    public AbstractKeysContainer generateKeys(HashMap<String, Object> properties) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * возвращает строку, содержащую данные о сертификате
     */
    public String getCertInfo() throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTIMPLEMENTED);
    }

    /**
     * Получение информации о Сертификате
     */
    public CertificateInfo getCertificateInfo(byte[] certificate) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Получение даты окончания действия ключа
     */
    public Date getExpirationDate() throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Получение информации о состоянии ключа
     */
    public String getKeyState(String alias, Object objectToken) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTIMPLEMENTED);
    }

    public AbstractKeysContainer getKeysContainer() {
        return keysContainer;
    };

    /**
     * Получение текущих настроек
     */
    public HashMap<String, Object> getProperties() {
	return properties;
    }

    /**
     * Реализуется конкретным криптомодулем.
     */
    public abstract PropertyLoaderI getPropertiesLoader();

    /**
     * Получение настройки по имени
     */
    public Object getProperty(String name) {
	// Goes through getProperties(), so an override of that method also changes lookups here. It
	// requires a non-null map.
	return getProperties().get(name);
    }

    /**
     * Получение даты начала действия
     */
    public Date getStartDate() throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Инициализация криптера
     * 
     * @param properties
     *            - настройки
     * @param keysContainer
     *            - контейнер ключей
     */
    @SneakyThrows
    public AbstractKeysContainer init(HashMap<String, Object> properties, AbstractKeysContainer keysContainer) {

	// The method declares no checked exceptions. @SneakyThrows lets this CryptoException propagate
	// anyway.
	if (properties == null) {
	    throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NULLCRYPTERPROPERTIES);
	}

	// The caller's map is stored, not copied. The CERT_DAYSREMAINING default below is therefore
	// also visible in the caller's map.
	this.properties = properties;

	this.keysContainer = keysContainer;

	// The SERVER_DATE value must be a java.util.Date. Any other type throws ClassCastException.
	this.serverDate = (Date) properties.get(SERVER_DATE);
	if (this.serverDate == null) {
	    // Without a server date, the local clock at init time is used for all later date checks.
	    this.serverDate = new Date();
	    LogHelper.outDebug(getClass(), "Warning!!! Server date isn't setted. Use client time = " + this.serverDate);
	} else {
	    LogHelper.outDebug(getClass(), "ServerDate setted: " + this.serverDate);
	}
	// Only a missing key gets the default of 14. An empty string is kept and later rejected by
	// checkRemainingDays.
	if (properties.get(CERT_DAYSREMAINING) == null) {
	    LogHelper.outDebug(getClass(), "Warning!!! DaysRemaining isn't setted. Use default = 14");
	    updateProperty(CERT_DAYSREMAINING, "14"); // Дефолтное значение = 14
	}

	// Properties and serverDate are already set when this check fails, so a failed init still
	// leaves them in place.
	if (this.keysContainer == null) {
	    throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM, "keysContainer");
	}
	// Keys are read only once. A container that has already read its keys is reused as it is.
	if (!this.keysContainer.isKeyesReaded()) {
	    this.keysContainer.readKeys();
	}
	return this.keysContainer;
    }

    /**
     * Задание настроек для проверки OCSP ответа из внешнего центра сертификации.
     */
    public void setOCSPSettingsForExternalCA(Map<String, String> settings) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Установить текущие настройки
     */
    public void setProperties(HashMap<String, Object> properties) {
	this.properties = properties;
    }

    /**
     * Подписать данные объекта
     */
    @SneakyThrows
    public TransferObject signData(TransferObject tObject) {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Подписать данные
     */
    public TransferObject signData(byte[] message) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Установка значения настройки. Если настроек нет, создается новый набор.
     */
    public void updateProperty(String field, Object value) {
        // Creates a fresh map when none is set, for example after destroy() or before init.
        if (properties == null) {
            properties = new HashMap<String, Object>();
	}
        properties.put(field, value);
    }

    /**
     * Проверка правильности подписи
     */
    public boolean verifySign(TransferObject tObject) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Проверка правильности подписи
     */
    public boolean verifySign(TransferObject tObject, boolean chainVerify) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Проверка правильности подписи
     */
    public boolean verifySign(String signedMessage) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }

    /**
     * Проверка правильности подписи
     */
    public boolean verifySign(String signedMessage, boolean chainVerify) throws CryptoException {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED);
    }
}
