package com.cs.crypto.dstu4145;

import com.cs.crypto.commons.AbstractCrypter;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.CryptoServiceFactory;
import com.cs.crypto.commons.PropertyLoaderI;
import com.cs.crypto.commons.cert.CertificateInfo;
import com.cs.crypto.commons.cert.CertificatesDSTU;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.keycontainer.AbstractKeysContainer;
import com.cs.crypto.commons.keycontainer.FSKeysContainer;
import com.cs.crypto.commons.keycontainer.Key;
import com.cs.crypto.commons.keycontainer.KeyCrypterTypeEnum;
import com.cs.crypto.commons.keycontainer.KeyNameEnum;
import com.cs.crypto.commons.keycontainer.KeyTypeEnum;
import com.cs.crypto.commons.tObjects.TransferObject;
import com.cs.crypto.iit.IITCryptoObject;

import java.io.IOException;
import java.util.HashMap;

import app.common.util.values.EventModule;

import lombok.SneakyThrows;

import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.DsException;
import ua.avtor.DsLib.KeyStores.KeyStore;
import ua.avtor.DsLib.KeyStores.KeyStoreException;
import ua.avtor.DsLib.KeyStores.KeyStoreInvalidPasswordException;

public class AvtorDSTUCrypterImpl extends AbstractCrypter {
	public static final String MODE_VERIFYONLY = "verifyOnly";

	/** Путь к ключам */
	public static final String KEY_PATH = "keyPath";

	/** Пароль к ключам */
	public static final String KEY_PWD = "keyPwd";

	/** Локальный логин пользователя */
	public static final String USER_LOGIN = "LOGIN";

	//Входные параметры для генерации ключа и запроса на сертификат
	/** common name (CN) */
	public static final String CERT_CN = "CommonName";

	/** Surname (SN) - фамилия*/
	public static final String CERT_SN = "Surname";

	/** GivenName (GN) - имя*/
	public static final String CERT_G = "GivenName";

	/** O - организация*/
	public static final String CERT_O = "Organization";

	/** L – населенный пункт */
	public static final String CERT_L = "Locality";

	/** S – регион */
	public static final String CERT_S = "State";

	/** C - страна */
	public static final String CERT_C = "Country";

	/** organizationUnitName (OU) – название подразделения */
	public static final String CERT_OU = "OrgUnit";

	/** Серийный номер пользователя */
	public static final String CERT_USER_SERIAL = "USER_SERIAL";

	/** emailAddress - e-mail пользователя */
	public static final String CERT_E = "Email";

	/** title – title */
	public static final String CERT_T = "Title";

	/** ДРФО */
	public static final String CERT_DRFO = "DRFO";

	/** ЕДРПОУ */
	public static final String CERT_EDRPOU = "EDRPOU";

	//Имена свойств настроек
	public static final String PROP_MODE = "mode";
	public static final String PROP_ONLINE_MODE = "online.mode";
	public static final String PROP_USE_REJECTED_CERT_LIST = "use.rejected.list";
	public static final String PROP_CERT_REJECTED_LIST_PATH = "rejected.cert.list.path";
	public static final String PROP_USE_TCP_GET_STAMPS = "use.tcp.get.stamps";
	public static final String PROP_USE_OCSP = "use.ocsp";
	public static final String PROP_CHECK_CRLS = "rejected.cert.list.check.crls";
	public static final String PROP_USE_CMP = "use.cmp";
	public static final String PROP_CMP_HOST = "cmp.host";
	public static final String PROP_CMP_PORT = "cmp.port";

	public class AvtorSettings {
		/** Режим работы - онлайновый или оффлайновый без использования CMP и данных из сети */
		public boolean onlineMode;

		/** Использовать списки отозванных сертификатов */
		public boolean useRejectedCertList;

		/** Путь к списку отозванных сертификатов */
		public String certRejectedListPath;

		/** Использовать получение штампов времени по TCP */
		public boolean useTcpGetStamps;

		/** Использовать OCSP */
		public boolean useOcsp;

		/** Проверять списки отозванных сертификатов (ЦСК) */
		public boolean checkCrls;

		/** Использовать сервис CMP */
		public boolean useCmp;

		/** Хост сервиса CMP */
		public String cmpHost;

		/** Порт сервиса CMP */
		public String cmpPort;

		/** Режим работы с провайдером */
		public String mode;

		/**
		 * Each field is read straight from the map by its property name. An absent key yields null
		 * before conversion.
		 */
		public AvtorSettings(HashMap<String, Object> htProperties) {
			mode = EventModule.asString(getPropertyValue(htProperties, PROP_MODE));
			onlineMode = EventModule.asBoolean(getPropertyValue(htProperties, PROP_ONLINE_MODE));

			useRejectedCertList = EventModule.asBoolean(getPropertyValue(htProperties, PROP_USE_REJECTED_CERT_LIST));
			certRejectedListPath = EventModule.asString(getPropertyValue(htProperties, PROP_CERT_REJECTED_LIST_PATH));
			useTcpGetStamps = EventModule.asBoolean(getPropertyValue(htProperties, PROP_USE_TCP_GET_STAMPS));
			useOcsp = EventModule.asBoolean(getPropertyValue(htProperties, PROP_USE_OCSP));
			checkCrls = EventModule.asBoolean(getPropertyValue(htProperties, PROP_CHECK_CRLS));

			useCmp = EventModule.asBoolean(getPropertyValue(htProperties, PROP_USE_CMP));
			cmpHost = EventModule.asString(getPropertyValue(htProperties, PROP_CMP_HOST));
			cmpPort = EventModule.asString(getPropertyValue(htProperties, PROP_CMP_PORT));
		}

		private Object getPropertyValue(HashMap<String, Object> htProperties, String key) {
			Object val = htProperties.get(key);
			return val;
		}

		/**
		 * @return the certRejectedListPath
		 */
		public String getCertRejectedListPath() {
			return certRejectedListPath;
		}

		/**
		 * @return the cmpHost and port
		 */
		public String getCmpAddress() {
			// Host "h" and port "829" give "h:829". Unset values give "null:null".
			return cmpHost + ":" + cmpPort;
		}

		/**
		 * @return the checkCrls
		 */
		public boolean isCheckCrls() {
			return checkCrls;
		}

		/**
		 * @return the onlineMode
		 */
		public boolean isOnlineMode() {
			return onlineMode;
		}

		public boolean isUseCmp() {
			return useCmp;
		}

		public boolean isUseOcsp() {
			return useOcsp;
		}

		public boolean isUseRejectedCertList() {
			return useRejectedCertList;
		}

		public boolean isUseTcpGetStamps() {
			return useTcpGetStamps;
		}

		public boolean isVerifyOnlyMode() {
			// Case-insensitive, so "VerifyOnly" also selects this mode.
			return MODE_VERIFYONLY.equalsIgnoreCase(mode);
		}
	}

	/**
	 * Static, so every instance shares one settings object, key store and certificate pair, and
	 * the last init call on any instance sets them for all. validateCert reads settings, so init
	 * must run before any validation.
	 */
	public static AvtorSettings settings;

	public static KeyStore privateKey;
	public static CertificatesDSTU certificates; // sign + kep

	@SneakyThrows
	@Override
	public AbstractKeysContainer changeKeysPsw(String oldPsw, String newPsw) {
		// Whitespace is rejected before the key store is touched. A rejected password leaves the
		// container unchanged.
		checkPswForWhitespace(newPsw);	//Контроль наличия пробелов
		try {
			Key key = keysContainer.getSecretKey();
			// The new key-store bytes replace those in the existing secret key, and the same
			// container is returned.
			byte[] newKeystore = AvtorDSTUHelper.changeKeyStorePassword(key.getKeyBytes(), oldPsw, newPsw);
			key.setKeyBytes(newKeystore);
	        return keysContainer;
		} catch (CryptoException ce) {
			throw ce;
		} catch (Exception e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_CHANGE_KEY_PSW);
		}
	}

	/**
	 * Добавляет собственный сертификат подписи в контейнер ключей.
	 */
	@SneakyThrows
	@Override
	public AbstractKeysContainer checkOwnCert() {
		// Добавим в контейнер сертификат
		try {
    		// Requires init to have loaded certificates. The signing certificate's serial becomes
    		// the key's external id.
    		Key certKey = new Key(KeyNameEnum.CERT, KeyCrypterTypeEnum.DSTUAVTOR);
    		certKey.setKeyBytes(certificates.getCertificateSign().getEncoded());
    		certKey.setExtKeyId(certificates.getCertificateSign().getSerialAsText());
    		this.keysContainer.updateKey(KeyTypeEnum.CERT, certKey);
    	} catch (DsException e) {
    		throw new CryptoException(e, CryptoMsgEnum.CRYPTO_AVTOR_CERT_PARSE_ERROR);
    	}
    	return keysContainer;
	}

	@Override
	public void destroy() {
		// Only properties are cleared. The static key store and certificates stay loaded.
		setProperties(null);
	}

	/**
	 * Генерирует ключ и запрос на сертификат.
	 * Возвращает контейнер с ключом <b>CERT_REQUEST</b>, содержащим результат генерации.
	 */
	@Override
	public AbstractKeysContainer generateKeys(HashMap<String, Object> htParams) throws CryptoException {
		// Missing parameters arrive as null. A non-String value fails the cast here, outside the
		// try, so it is not wrapped in CRYPTO_ERR_KEYGEN.
		String keyPath = (String)htParams.get(KEY_PATH);
		String keyPwd = (String)htParams.get(KEY_PWD);
		String login = (String)htParams.get(USER_LOGIN);
	    //Params for key and certificate request generation
		String cn = (String)htParams.get(CERT_CN);
 		String sn = (String)htParams.get(CERT_SN); // - фамилия
		String gn = (String)htParams.get(CERT_G);//GivenName (GN) - имя
		String o =  (String)htParams.get(CERT_O);  // O - организация
		String l =  (String)htParams.get(CERT_L);  // L – населенный пункт
		String s =  (String)htParams.get(CERT_S);  // S – регион
		String c =  (String)htParams.get(CERT_C);  // C - страна
		String ou =  (String)htParams.get(CERT_OU);// organizationUnitName (OU) – название подразделения
		String usr_s =  (String)htParams.get(CERT_USER_SERIAL);// Серийный номер пользователя
		String e =  (String)htParams.get(CERT_E); // e-mail пользователя
		String t =  (String)htParams.get(CERT_T); // title
		String drfo =  (String)htParams.get(CERT_DRFO); // ДРФО
		String edrpou =  (String)htParams.get(CERT_EDRPOU); // код ЕДРПОУ


	    byte[] cert;
		try {
			cert = AvtorDSTUHelper.generateKey(keyPath, keyPwd, login, cn, gn, sn, o, l, s, c, ou, usr_s, e, t, drfo, edrpou);
        	//Упаковываем результат в контейнер ключей
        	Key key = new Key(KeyNameEnum.REQUEST, KeyCrypterTypeEnum.DSTUAVTOR);
    		key.setKeyBytes(cert);
        	key.setKeyPsw("-");
        	// The result is a new container holding only the request, marked as already read. The
        	// instance's own container is not changed.
        	AbstractKeysContainer keysContainer = new FSKeysContainer(KeyTypeEnum.CERT_REQUEST, key);
        	keysContainer.setKeyesReaded(true);
        	return keysContainer;
		} catch (Exception ex) {
			throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_KEYGEN);
		}
	}

	/**
	 * Получить информацию о сертификате, владелец, номер и т.д.
	 */
	@Override
	public CertificateInfo getCertificateInfo(byte[] cert) {
		return AvtorDSTUHelper.getCertificateInfo(cert);
	}

	public CertificatesDSTU getOwnCerts() {
		return certificates;
	}

	/**
	 * Ссылка на загрузчик свойств
	 */
	@Override
	public PropertyLoaderI getPropertiesLoader() {
		// The loader is created on first use and reused afterwards.
		if (this.propertiesLoader == null) {
			this.propertiesLoader = new AvtorDSTUPropertyLoader();
		}

		return this.propertiesLoader;
	}

	public static String getPropModeName() {
		return PROP_MODE;
	}

	@SneakyThrows
	@Override
	public AbstractKeysContainer init(HashMap<String, Object> htProperties, AbstractKeysContainer kc) {
		// A null map falls back to the properties stored earlier. The same map is passed to
		// super.init and to the settings.
		if (htProperties == null) htProperties = getProperties();

		//Запомним параметры вызова (общие)
		super.init(htProperties, kc);

		//Прочитаем настройки и поместим в объект
		settings = new AvtorSettings(htProperties);

		// In verify-only mode no key or certificates load, so privateKey and certificates keep
		// their earlier values (null after a first init). signData then throws
		// CRYPTO_ERR_KEYS_NOSECRET.
		if (settings.isVerifyOnlyMode()) {
			return kc;	// Тогда не грузим ключи и серты - только проверка подписи
		}

		Key key = kc.getSecretKey();
		if (key == null) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
		}
        //Загружаем ключи
		try {
			// Грузим их
			privateKey = AvtorDSTUHelper.readPrivateKey(key.getKeyPath(), key.getKeyPsw());

			// CMP is used only when online mode and use.cmp are both set. Otherwise the
			// certificate comes from the file store, found by the rejected-list path.
			if (settings.isOnlineMode() && settings.isUseCmp()) {
				// Если используется СMP, то просим получить наш сертификат у СMP-сервиса
				certificates = AvtorDSTUHelper.getUserCertFromCMP(privateKey, settings.getCmpAddress());
			} else {
				// Иначе читаем сертификат(ы) из файлового хранилища
				certificates = AvtorDSTUHelper.getUserCertFromFileStore( privateKey, settings.getCertRejectedListPath());
			}
			validateCert(certificates.getCertificateSign());
			// The KEP certificate is optional. It is validated only when present and different
			// from the signing certificate, so a shared certificate is not checked twice.
			if (certificates.getCertificateKEP() != null && !certificates.getCertificateSign().isEqualTo(certificates.getCertificateKEP())) {
				validateCert(certificates.getCertificateKEP());
			}
		} catch (IOException e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
		} catch (DsException e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_INIT);
		} catch (KeyStoreInvalidPasswordException e) {
			// A wrong password reports the key name and drops the cause. Other key-store failures
			// keep the cause.
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW, key.getKeyName());
		} catch (KeyStoreException e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_FIND_NO_CERT);
		}
		return kc;
	}

	/**
	 * Накладывает ЭП на данные абитрарного формата.
	 */
	@SneakyThrows
	@Override
	public TransferObject signData(byte[] data) {
		try {
			if (privateKey == null) {
				throw new CryptoException("Not found key", CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
			}
			if (certificates == null) {
				throw new CryptoException("Not found certificate", CryptoMsgEnum.CRYPTO_ERR_SIGN);
			}

			validateCert(certificates.getCertificateSign());

			// Key entry 0 is taken for the signing certificate. That certificate is validated
			// again just before, so expiry or revocation is checked on every call, not only at
			// init.
			byte[] signData = AvtorDSTUHelper.createSign(privateKey.getPrivateKey(0, certificates.getCertificateSign()), certificates.getCertificateSign().getEncoded(), data);
			IITCryptoObject cobject = new IITCryptoObject(data, new String(Base64Helper.encode(signData)));

			return cobject;
		} catch (CryptoException ce) {
			throw ce;
		} catch (Exception e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_SIGN);
		}
	}

	/**
	 * Наложить подпись на данные в формате CMS с проверкой собственного сертификата подписи
	 */
	@SneakyThrows
	public TransferObject signDataCms(byte[] data) {
		try {
			if (privateKey == null) {
				throw new CryptoException("Not found key", CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
			}
			if (certificates == null) {
				throw new CryptoException("Not found certificate", CryptoMsgEnum.CRYPTO_ERR_SIGN);
			}

			validateCert(certificates.getCertificateSign());

			// Same checks as signData. Only the signature format differs.
			byte[] signData = AvtorDSTUHelper.createSignCms(privateKey.getPrivateKey(0, certificates.getCertificateSign()), certificates.getCertificateSign().getEncoded(), data);
			IITCryptoObject cobject = new IITCryptoObject(data, new String(Base64Helper.encode(signData)));

			return cobject;
		} catch (CryptoException ce) {
			throw ce;
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_SIGN);
        }
	}

	@SneakyThrows
	@Override
	public boolean verifySign(TransferObject crObj){
		try {
			//Сперва проверим сертификат подписанта
			byte certBuff[] = ((IITCryptoObject)crObj).getCert();
			// The certificate may arrive as Base64 or as raw bytes, and is decoded only when it
			// reads as Base64.
			if (Base64Helper.isBase64Bytes(certBuff)) {
				certBuff = Base64Helper.decode(certBuff);
			}

			// Теперь проверка
			validateCert(new Certificate(certBuff));
		} catch (DsException e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_VERIFY);
		} catch (IOException e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_VERIFY);
		}

		//Теперь проверка подписи
		return CryptoServiceFactory.getCryptoService(KeyCrypterTypeEnum.DSTUAVTOR).verifySign(crObj);
	}

	@SneakyThrows
	public static boolean validateCert(Certificate cert) throws IOException {
		//Проверяем дату
		long date = 0;
		if (!cert.isValidAtTime(date)) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_AVTOR_CERT_EXPIRED);
		}

		// Revocation is checked only in online mode with OCSP or CRL checking on. Otherwise a
		// certificate that passes the date check returns true.
		if (settings.isOnlineMode()) {
			// Если используется OCSP, или проверка протухших ключей ЦСК
			if (settings.isUseOcsp() || settings.isCheckCrls()) {
				if (settings.isUseRejectedCertList()) {
					// и используется проверка отозванных сертов,
					// то проверяем используя списки отозванных сертов
					return AvtorDSTUHelper.validateCert(cert, settings.getCertRejectedListPath(), settings.isUseOcsp());
				} else {
					// и не используется проверка отозванных сертов, то проверяем без списков отозванных сертов
					return AvtorDSTUHelper.validateCert(cert, settings.isUseOcsp());
				}
			}
		}
		return true;
	}
}
