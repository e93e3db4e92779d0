package com.cs.crypto.dstu4145;

import dslib.internal.asn.x500.names.DnAttribute;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.cert.CertificateInfo;
import com.cs.crypto.commons.cert.CertificatesDSTU;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.CertificateHelper;
import com.cs.crypto.commons.helpers.FilenameUtils;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.helpers.LogHelper;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import lombok.SneakyThrows;

import ua.avtor.DsLib.Algorithms.CryptoAlgorithmFactory;
import ua.avtor.DsLib.Algorithms.InternationalAlgFactory;
import ua.avtor.DsLib.CertRevocationList;
import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.CertificateException;
import ua.avtor.DsLib.Certificates.CertificateDirHttpMemoryCache;
import ua.avtor.DsLib.Certificates.CertificatePathValidator;
import ua.avtor.DsLib.Certificates.CertificateValidationPolicy;
import ua.avtor.DsLib.CmsAdvanced;
import ua.avtor.DsLib.CmsEnveloped;
import ua.avtor.DsLib.DsDataCorruptedException;
import ua.avtor.DsLib.KeyStores.KeyStore;
import ua.avtor.DsLib.KeyStores.KeyStoreFactory;
import ua.avtor.DsLib.KeyStores.KeyStoreInvalidPasswordException;
import ua.avtor.DsLib.KeyStores.KeyStorePKCS12;
import ua.avtor.DsLib.OcspRequest;
import ua.avtor.DsLib.OcspResponse;
import ua.avtor.DsLib.Pkcs10Request;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;
import ua.avtor.DsLib.Transport.HttpTransport;
import ua.avtor.DsLib.Transport.UriTransport;
import ua.avtor.DsLib.UkraineStdPolicy;
import ua.avtor.DsLib.Utils.Three;

/**
 * Static helpers over the DsLib library for DSTU 4145 key stores, CMS signatures, enveloped
 * encryption and certificate checks. All methods share the static ALGS factory and the static slot
 * index.
 */
public class AvtorDSTUHelper {

	/**
	 * This one factory instance is passed to every key store, CMS object and path validator in
	 * this class. Replacing it affects all later calls.
	 */
	public static CryptoAlgorithmFactory ALGS = new InternationalAlgFactory();

	/**
	 * This is the key store slot used by every login, change, encode and lookup call here. Because
	 * it is static, changing it retargets every method at once.
	 */
	public static int slot = 0;

	public static int KEY_LENGTH = 257;

	public static String ALGOID_DSTU = "1.2.804.2.1.1.1.1.3.1.1"; // OID DSTU

	/**
	 * It is assigned in the static block below. Static initializers run in textual order, so ALGS
	 * is already set when the factory is built.
	 */
	public static KeyStoreFactory ksFactory;

	static {
		ksFactory = new KeyStoreFactory(ALGS);
	}

	/**
	 * Изменяет пароль в защищенном хранилище ключей и сохраняет хранилище в тот же файл
	 *
	 * @param keyFilePath  путь к файлу с ключами
	 * @param oldPass      действующий пароль
	 * @param newPass      новый пароль
	 */
	@SneakyThrows
	public static void changeKeyStorePassword(String keyFilePath, String oldPass, String newPass) {
		KeyStore ks;
		try {
			// Login with the old password must succeed before changePassword. Logout comes before
			// getEncoded, as in generateKey and saveCert. The encoded store then overwrites the
			// same file.
			ks = ksFactory.openKeyFile(keyFilePath);
			ks.login(slot, oldPass);
			ks.changePassword(slot, oldPass, newPass);
			ks.logout(slot);
			IOHelper.bytesToFile(keyFilePath, ks.getEncoded(slot));
		} catch (KeyStoreInvalidPasswordException e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
		} catch (Exception e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
		}
	}

	/**
	 * Изменяет пароль в защищенном хранилище ключей
	 *
	 * @param keyBytes    байты ключа для открытия
	 * @param oldPass     действующий пароль
	 * @param newPass     новый пароль
	 * @return массив байтов с новым файлом p12 - защищенным хранилищем ключей пользователя
	 */
	@SneakyThrows
	public static byte[] changeKeyStorePassword(byte[] keyBytes, String oldPass, String newPass) throws CryptoException {
		KeyStore ks;
		try {
			// This does the same steps as the file overload, but returns the re-encoded store
			// instead of writing it.
			ks = ksFactory.openKeyData(keyBytes);
			ks.login(slot, oldPass);
			ks.changePassword(slot, oldPass, newPass);
			ks.logout(slot);
			return ks.getEncoded(slot);
		} catch (KeyStoreInvalidPasswordException e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
		} catch (Exception e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
		}
	}

	/**
	 * Проверяет, совпадают ли открытые ключи двух сертификатов.
	 *
	 * @param certA Сертификат A
	 * @param certB Сертификат B
	 * @return true если публичные ключи сертификатов совпали
	 */
	public static boolean compareCert(Certificate certA, Certificate certB) {
		// Only public keys are compared, so two different certificates for the same key count as
		// equal. Arrays.equals also treats two null keys as equal.
		return Arrays.equals(certA.getPublicKey(), certB.getPublicKey());
	}

	/**
	 * Используется для создания подписи данных.
	 *
	 * @param userKey личный ключ пользователя
	 * @param certificat сертификат пользователя
	 * @param sourceData исходные данные
	 * @return подпись
	 */
	public static byte[] createSign(PrivateKey userKey, byte[]  certificat, byte[] sourceData) {
		CmsAdvanced cms = new CmsAdvanced(false, ALGS); // false обязательно для осуществления внешней подписи
		cms.addSigner(certificat, userKey);
		// The data is not embedded, so a verifier has to supply sourceData again.
		cms.update(sourceData);

		return cms.getEncoded();
	}

	/**
	 * Подписывает данные ключом пользователя
	 * цифровой подписью по стандарту DSTU 4145
	 * создает минимальный набор данных по спецификации
	 * rfc 5652
	 *
	 * @param userKey - личный ключ пользователя
	 * @param certificat  - сертификат пользователя
	 * @param binData - байты данных для подписи
	 * @return data в PKCS#7 сгенерированные байты подписи
	 */
	@SneakyThrows
	public static byte[] createSignCms(PrivateKey userKey, byte[] certificat,
			byte[] binData) {

		CmsAdvanced cms = null;
		// This flag is set only when a new structure is created. Only then are the raw bytes fed
		// through update. An existing CMS gets just an extra signer.
		boolean externalSign = false;
		try {
			// проверяется, не являются ли данные уже структурой CMS
			cms = new CmsAdvanced(binData, ALGS);
		} catch (DsDataCorruptedException e) {
			// данные не являются структурой CMS - ниже создается новая
		} catch (CertificateException e) {
			throw new CryptoException(e.getMessage(), CryptoMsgEnum.CRYPTO_ERR_SIGN);
		}
		try {
			if (cms == null) {
				// создаем новый CmsAdvanced
				cms = new CmsAdvanced(true, ALGS);
				externalSign = true;
			}
			cms.addSigner(certificat, userKey);
			cms.addCertificate(certificat);
			if (externalSign) {
				cms.update(binData);
			}
			return cms.getEncoded();
		} catch (Exception e) {
			throw new CryptoException(e.getMessage(), CryptoMsgEnum.CRYPTO_ERR_SIGN);
		}
	}

	/**
	 * Дешифрует данные.
	 *
	 * @param userKey личный ключ пользователя
	 * @param cert      сертификаты пользователя
	 * @param binData     байты данных для дешифрации
	 * @return data дешифрованные данные
	 */
	@SneakyThrows
	public static byte[] decryptData(PrivateKey userKey, CertificatesDSTU cert,
			byte[] binData) {

			CmsEnveloped env = new CmsEnveloped(binData);
			// The recipient is looked up by the encoding of the KEP certificate. A negative index
			// means that certificate is not among the envelope's recipients.
			int idRec = env.getRecipientIndex( cert.getCertificateKEP().getEncoded() );
			if (idRec<0)
				throw new CryptoException("\u0420\u045c\u0420\u00b5 \u0420\u0405\u0420\u00b0\u0420\u2116\u0420\u0491\u0420\u00b5\u0420\u0405 \u0420\u0454\u0420\u00bb\u0421\u040b\u0421\u2021 \u0420\u0491\u0420\u00bb\u0421\u040f \u0421\u0402\u0420\u00b0\u0421\u0403\u0421\u20ac\u0420\u0451\u0421\u201e\u0421\u0402\u0420\u0455\u0420\u0406\u0420\u00b0\u0420\u0405\u0420\u0451\u0421\u040f \u0421\u0403\u0420\u0455\u0420\u0455\u0420\u00b1\u0421\u2030\u0420\u00b5\u0420\u0405\u0420\u0451\u0421\u040f", CryptoMsgEnum.EU_ERROR_NOT_RECEIVER);

			return env.decrypt(idRec, userKey, ALGS);

	}

	/**
	 * Шифрует данные.
	 *
	 * @param certs сертификаты получателей(не менее одного)
	 * @param binData массив байтов данных для шифрации
	 * @return запакованные по стандарту PKCS#7 зашифрованные данные
	 */
	@SneakyThrows
	public static byte[] ecryptData(Certificate[] certs, byte[] binData) {

			CmsEnveloped env = new CmsEnveloped(true);

			for (Certificate cert : certs) {
				// If any certificate has none of the 0x38 bits set in its key usage, the whole
				// call fails and no envelope is returned.
				if ((cert.getKu() & 0x38) == 0) // проверяем при шифровании не ключ подписи
					throw new CryptoException("\u0420\u040e\u0420\u00b5\u0421\u0402\u0421\u201a\u0420\u0451\u0421\u201e\u0420\u0451\u0420\u0454\u0420\u00b0\u0421\u201a \u0420\u0405\u0420\u00b5 \u0420\u0457\u0421\u0402\u0420\u00b5\u0420\u0491\u0420\u0405\u0420\u00b0\u0420\u00b7\u0420\u0405\u0420\u00b0\u0421\u2021\u0420\u00b5\u0420\u0405 \u0420\u0491\u0420\u00bb\u0421\u040f \u0421\u20ac\u0420\u0451\u0421\u201e\u0421\u0402\u0420\u0455\u0420\u0406\u0420\u00b0\u0420\u0405\u0420\u0451\u0421\u040f", CryptoMsgEnum.CRYPTO_ERR_ENCRYPT);

				env.addRecipient(cert.getEncoded(), 0);
			}

			// The data is fed only after every recipient has been added.
			env.update(binData);

			return env.getEncoded(ALGS);

	}

	/**
	 * Генерация ключей.
	 * @param keyFilePath - файл для сохранения ключей
	 * @param password - пароль для защиты приватного ключа
	 * @param userId - уникальный идентификатор для сохранения ключа и сертификата пользователя
	 * @param country	Страна
	 * @param organization Организация
	 * @param orgUnit Организационное подразделение
	 * @param surname Фамилия
	 * @param commonName Общее имя
	 * @param email E-mail
	 * @param title Должность
	 * @param state Область
	 * @param locality Город
	 * @param middleName Отчество
	 * @param serialNumber Серийный номер
	 * @param dirAttr1 значение атрибута каталога 1.2.804.2.1.1.1.11.1.4.1.1
	 * @param dirAttr2 значение атрибута каталога 1.2.804.2.1.1.1.11.1.4.2.1
	 * @return запрос на сертификат в закодированном виде
	 */

	public static byte[] generateKey(String keyFilePath, String password, String userId, String country,
			String organization, String orgUnit, String surname, String commonName, String email, String title,
			String state, String locality, String middleName, String serialNumber, String dirAttr1, String dirAttr2) {

		// This starts from a new, empty PKCS#12 store. Nothing is read from keyFilePath; only its
		// directory is used for the output file.
		KeyStore authKey = new KeyStorePKCS12(ALGS);

		authKey.changePassword(slot, null, password ); // Для PKCS#12 используется  только firstPassword = newPSW;
		if( !authKey.isLoggedIn(slot) ){ // вход выполняется, только если он еще не выполнен
			authKey.login(slot, password);
		}

		PrivateKey privateKey =
				authKey.generatePrivateKey(slot, userId, false, ALGOID_DSTU, KEY_LENGTH, null);
		Pkcs10Request request = generateRequest(privateKey, country, organization, orgUnit, surname,
				commonName, email, title, state, locality, middleName, serialNumber, dirAttr1, dirAttr2);

		// The key entry gets a certificate built from the request itself. saveCert later replaces
		// it with the issued one.
		authKey.setCertificate(slot, privateKey, new Certificate(request.getEncodedAsCert()));

		authKey.logout(slot);

		byte[] normalFile = authKey.getEncoded(slot);

		// Сохранение файла ключа без сертификата в формате p12
		IOHelper.writeByteArrayToFile(new File(getNotAuthKeyPath(keyFilePath, userId)), normalFile, false);
		return request.getEncodedAsCert();
	}

	/**
	 * Генерирует запрос на сертификат в формате PKCS#10
	 * @param privateKey - приватный ключ пользователя
	 * @param country	Страна
	 * @param organization Организация см {@link DnAttribute}
	 * @param orgUnit Организационное подразделение
	 * @param surname Фамилия
	 * @param commonName Общее имя
	 * @param email E-mail
	 * @param title Должность
	 * @param state Область
	 * @param locality Город
	 * @param middleName Отчество
	 * @param serialNumber Серийный номер
	 * @param dirAttr1 значение атрибута каталога 1.2.804.2.1.1.1.11.1.4.1.1
	 * @param dirAttr2 значение атрибута каталога 1.2.804.2.1.1.1.11.1.4.2.1
	 * @return сгенерированный запрос
	 */
	public static Pkcs10Request generateRequest(PrivateKey privateKey, String country, String organization,
			String orgUnit, String surname, String commonName, String email, String title, String state,
			String locality, String middleName, String serialNumber, String dirAttr1, String dirAttr2) {

		Pkcs10Request request = new Pkcs10Request(privateKey);

		// Subject attributes are added in this fixed order, which determines their order in the
		// encoded request.
		request.addSubjectName(DnAttribute.TITLE.getOid(), title);
		request.addSubjectName(DnAttribute.COUNTRY.getOid(), country);
		request.addSubjectName(DnAttribute.SURNAME.getOid(), surname);
		request.addSubjectName(DnAttribute.MIDDLE_NAME.getOid(), middleName);
		request.addSubjectName(DnAttribute.STATE.getOid(), state);
		request.addSubjectName(DnAttribute.LOCALITY.getOid(), locality);
		request.addSubjectName(DnAttribute.COMMON_NAME.getOid(), commonName);
		request.addSubjectName(DnAttribute.ORGANIZATION.getOid(), organization);
		request.addSubjectName(DnAttribute.ORG_UNIT.getOid(), orgUnit);
		request.addSubjectName(DnAttribute.EMAIL.getOid(), email);
		request.addSubjectName(DnAttribute.SERIAL_NUMBER.getOid(), serialNumber);

		// Атрибуты поддержки DirectoryAttribute

		request.addDirectoryAttribute("1.2.804.2.1.1.1.11.1.4.1.1", dirAttr1);
		request.addDirectoryAttribute("1.2.804.2.1.1.1.11.1.4.2.1",dirAttr2);

		// Добавление расширений для запроса
		request.addExtensionSubjectKeyId();
		request.addExtensionKu(192); // назначение ключа

		return request;
	}

	/**
	 * Вернуть путь для защищенного хранилища ключей пользователей с полученным сертификатом КЕП
	 *
	 * @param basePath базовый путь
	 * @param userId ID пользователя
	 * @return полученный путь
	 */
	public static String getAuthKeyPath(String basePath, String userId) {
		// For userId "ab12" the result is the directory part of basePath followed by "AB12.p12".
		// toUpperCase uses the default locale.
		return FilenameUtils.getFullPath(basePath) + userId.toUpperCase() + ".p12";
	}

	/**
	 * Вернуть данные сертификата в виде класса  CertificateInfo по его коду
	 * возвращает структурированную информацию о сертификате пользователя
	 *
	 * @param certByteString байты сертификата (DER либо Base64)
	 * @return структурированную информацию о сертификате пользователя
	 */
	@SneakyThrows
	public static CertificateInfo getCertificateInfo(byte[] certByteString) {
		// A null argument is rejected before any decoding. A parse failure is logged at debug
		// level and rethrown with its cause.
		if (certByteString == null) {
			throw new IllegalArgumentException("Certificate is not set");
		}

		byte[] cert = certByteString;
		// Bytes that look like Base64 are decoded first; anything else is parsed as DER.
		if(Base64Helper.isBase64Bytes(certByteString))
			cert = Base64Helper.decode(certByteString);

		try {
			Certificate CertInfo = new Certificate(cert);
			return new CertificateInfo(CertInfo);
		} catch (Exception e) {
			LogHelper.outDebug(AvtorDSTUHelper.class, e.getMessage());
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
		}
	}

	/**
	 * Вернуть путь для файла ключей пользователя без активного сертификата
	 *
	 * @param basePath базовый путь
	 * @param userId ID пользователя
	 * @return полученный путь
	 */
	public static String getNotAuthKeyPath(String basePath, String userId) {
		return FilenameUtils.getFullPath(basePath) + userId.toUpperCase() + "_not_certified.p12";
	}

	/**
	 * Позволяет получить данные о сертификатах с удаленного CMP сервера
	 * @param privateKey считанный экземпляр класса KeyStore
	 * @param userId адрес CMP сервера
	 * @return полученные данные о сертификатах
	 */
	public static CertificatesDSTU getUserCertFromCMP(KeyStore privateKey, String userId) {

		HttpTransport transport = new HttpTransport();
		// This fills the store's certificate list from the CMP exchange before the lookups below.
		privateKey.findAssociatedCertificatesByCMP(slot, transport , userId);

		Certificate encodeCertEncKey = null;
		// A certificate for selector 1 is required; with none found, [0] throws
		// ArrayIndexOutOfBoundsException. A selector 2 certificate is optional and stays null if
		// absent.
		Certificate encodeCertSignKey = privateKey.getCertificates(slot, true, 1,"")[0];

		if(privateKey.getCertificates(slot, true, 2,"").length > 0){
			encodeCertEncKey  = privateKey.getCertificates(slot, true, 2,"")[0];
		}

		return new CertificatesDSTU(encodeCertSignKey, encodeCertEncKey);

	}

	/**
	 * Позволяет получить данные о сертификатах, связанных
	 * с открытым хранилищем ключей
	 *
	 * @param privateKey считанный экземпляр класса KeyStore
	 * @param pswToUserId       параметр поиска связанных сертификатов
	 * @return полученные данные о сертификатах
	 */
	public static CertificatesDSTU getUserCertFromFileStore(KeyStore privateKey, String pswToUserId) {

		privateKey.findAssociatedCertificates(slot, pswToUserId);

		Certificate encodeCertEncKey = null;
		// The same lookup rule applies as in getUserCertFromCMP: selector 1 is required and
		// selector 2 is optional.
		Certificate encodeCertSignKey = privateKey.getCertificates(slot, true, 1,"")[0];

		if(privateKey.getCertificates(slot, true, 2,"").length > 0){
			encodeCertEncKey  = privateKey.getCertificates(slot, true, 2,"")[0];
		}
		return new CertificatesDSTU(encodeCertSignKey, encodeCertEncKey);

	}
	/**
	 * Вернуть общедоступный сертификат пользователя из строки, вида
	 * обычно строка имеет вид -----BEGIN CERTIFICATE------ и -----END CERTIFICATE------.
	 * Конечная строка может содержать лишние /r/n или пробелы.
	 *
	 * @param pemCert сертификат в текстовом виде
	 * @return Экземпляр класса Certificate с данными
	 */
	public static Certificate readCertificate(String pemCert) {
		// The PEM text is normalized first. The byte overload then Base64-decodes it because it is
		// no longer DER.
		return readCertificate(CertificateHelper.getFineCert(pemCert).getBytes());
	}

	/**
	 * Вернуть общедоступный сертификат пользователя из массива байт
	 *
	 * @param cert может быть бинарное представление DER либо
	 *             Base64. Нет необходимости декодировать предварительно.
	 * @return Экземпляр класса Certificate с данными
	 */
	public static Certificate readCertificate(byte[] cert) {

		byte[] dta = cert;
		if ( Base64Helper.isBase64Bytes(cert))
			dta = Base64Helper.decode(cert);
		return new Certificate(dta);

	}

	/**
	 * Открывает хранилище ключей из файла и выполняет вход, если он еще не выполнен.
	 * @param keyFilePath путь к файлу с ключами
	 * @param pswToKey пароль к ключам
	 * @return открытое хранилище ключей
	 */
	public static KeyStore readPrivateKey(String keyFilePath, String pswToKey) {
		KeyStore key = ksFactory.openKeyFile(keyFilePath);
		if( !key.isLoggedIn(slot) ){
			key.login(slot, pswToKey);
		}
		return key;
	}

	/**
	 * Открывает хранилище ключей из массива байтов.
	 * @param keyData данные ключа
	 * @param pswToKey пароль к ключам
	 * @return открытое хранилище ключей
	 */
	public static KeyStore readPrivateKey(byte[] keyData, String pswToKey) {
		KeyStore key = ksFactory.openKeyData(keyData);
		if( !key.isLoggedIn(slot) ){
			key.login(slot, pswToKey);
		}
		return key;
	}

	/**
	 * Вносит сертификат в защищенное хранилище
	 * @param keyFilePath путь к файлу с ключами
	 * @param pswToKey пароль к ключам
	 * @param userId уникальный идентификатор для сохранения ключа и сертификата
	 * @param cert полученный сертификат
	 */
	@SneakyThrows
	public static void saveCert(String keyFilePath, String pswToKey, String userId, byte[] cert) {
		try {

			// keyFilePath must differ from getAuthKeyPath(keyFilePath, userId). Otherwise the
			// delete below removes the file just written.
			KeyStore authKey = ksFactory.openKeyFile(keyFilePath);

			if (!authKey.isLoggedIn(slot)) {
				authKey.login(slot, pswToKey);
			}

			// The key is found by the same userId alias that generateKey used.
			PrivateKey privateKey = authKey.getPrivateKey(slot, userId);
			authKey.setCertificate(slot, privateKey, new Certificate(cert));

			authKey.logout(slot);
			byte[] normalFile = authKey.getEncoded(slot);

			// Сохранение файла ключа с сертификатом в формате p12
			IOHelper.writeByteArrayToFile(new File(getAuthKeyPath(keyFilePath, userId)), normalFile, false);

			// а потом удалим тот, который создавали изначально
			File tmpKey = new File(keyFilePath);
			tmpKey.delete();

		} catch (KeyStoreInvalidPasswordException e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
		} catch (CertificateException e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGCERT, userId);
		} catch (IOException e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
		} catch (Exception e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
		}
	}

	/**
	 * Проверяет цепочку сертификатов ключа.
	 * @param cert полученные данные о сертификате
	 * @param pathToFollowCRLs путь к каталогу сертификатов и списков отзыва
	 * @param checkByOCSP проверка сертификата через OCSP
	 * @return true, если сертификат прошел проверки, в противном случае выбрасывает CryptoException
	 */
	@SneakyThrows
	public static boolean validateCert(Certificate cert, String pathToFollowCRLs,
			boolean checkByOCSP) {
		UkraineStdPolicy policy = new UkraineStdPolicy();
		CertificateDirHttpMemoryCache cert_dir = new CertificateDirHttpMemoryCache(pathToFollowCRLs,
				pathToFollowCRLs, 36, pathToFollowCRLs);
		CertificatePathValidator validator = new CertificatePathValidator(ALGS,
				cert_dir, checkByOCSP);
		// This never returns false. Any non-zero code is thrown, and the enum chosen depends only
		// on checkByOCSP, not on the code.
		int ret = validator.validate(cert, "any", 0, policy);
		if (ret != 0) { // 0 - цепочка сертификатов действительна
			if (checkByOCSP) {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_AVTOR_CERT_BAD_BY_OCSP, "Error code: " + ret)	;
			} else {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_AVTOR_CERT_BAD_BY_CRL , "Error code: " + ret)	;
			}
		}
		return true;
	}

	/**
	 * Проверяет сертификат по данным удаленного сервера
	 * @param cert полученные данные о сертификате
	 * @param checkByOCSP проверка сертификата через OCSP, иначе через CRL
	 * @return true, если проверка прошла успешно, в противном случае выбрасывает CryptoException
	 */
	@SneakyThrows
	public static boolean validateCert(Certificate cert, boolean checkByOCSP) {

			// транспорт для обращения к OCSP-серверу и точкам распространения CRL
			UriTransport uriTransport = new HttpTransport();
			if (checkByOCSP) {
				// если мы проверяем через OCSP
				CertificateValidationPolicy policy = new UkraineStdPolicy();
				// The request is built with no issuer certificate and sent to the certificate's
				// first OCSP responder URI only.
				OcspRequest ocspRequest = new OcspRequest( policy.getOcspDigsetOid(cert),
						ALGS, cert, (Certificate) null);
				byte[] OcspAnswerBytes = uriTransport.post(cert.getOCSPResponder(0),
						ocspRequest.getEncoded(), "application/ocsp-request", null);
				OcspResponse OcspAnswer = new OcspResponse(OcspAnswerBytes);
				Three revStatus = OcspAnswer.getCerificateStatus(ocspRequest);
				// revStatus.first must be an Integer. Only 0 passes; the other values are put into
				// the error text together with second.
				if ((Integer) revStatus.first != 0) {
					throw new CryptoException(CryptoMsgEnum.CRYPTO_AVTOR_CERT_BAD_BY_OCSP , "First: " + revStatus.first +" second: "+ revStatus.second);
				}
			} else {
				// если мы проверяем через CRL
				byte[] CrlBytes = uriTransport.get(cert.getCRLDistributionPointUri(0),
						"application/pkix-crl", null);
				CertRevocationList currCrl = new CertRevocationList(CrlBytes);
				if (!currCrl.isCertificateValid(cert)) {
					throw new CryptoException(CryptoMsgEnum.CRYPTO_AVTOR_CERT_BAD_BY_CRL, "");
				} else {
					// The certificate must also pass the freshest (delta) CRL from the first
					// freshest distribution point. Both lists have to accept it.
					CertRevocationList prevCrl = new CertRevocationList(
							uriTransport.get(cert.getFreshestCRLDistributionPointUri(0),
									"application/pkix-crl", null));
					if (!prevCrl.isCertificateValid(cert)) {
						throw new CryptoException(CryptoMsgEnum.CRYPTO_AVTOR_CERT_BAD_BY_CRL, "");
					}
				}
			}
			return true;
	}

	/**
	 * Проверяет действительна ли подпись ключом
	 * пользователя
	 *
	 * @param cert сертификат пользователя
	 * @param signatureBytes байты с подписью
	 * @param originalData оригинальные данные
	 * @return true, иначе выбрасывает CryptoException
	 */
	@SneakyThrows
	public static boolean verifyCmsSign(Certificate cert, byte[] signatureBytes, byte[] originalData) {

		byte[] signature = signatureBytes;
		if ( Base64Helper.isBase64Bytes(signatureBytes))
			signature = Base64Helper.decode(signatureBytes);

		// проверяется CMS
		CmsAdvanced cms = new CmsAdvanced(signature, ALGS);
		// The supplied certificate is added so the signer can be resolved even when the CMS does
		// not embed it.
		cms.addCertificate(cert.getEncoded());

		// готовится к проверке подписи
		cms.verifyBegin(null);
		// originalData is used only for detached signatures; for attached content it is ignored.
		if( !cms.isContentAttached() ) // устанавливаются данные для проверки подписи
			cms.verifyUpdate(originalData);
		// (если подпись не содержит вшитых данных)
		// непосредственно проверка
		if (cms.verifyAll()) {
			// This succeeds only if the signatures verify and at least one signer has cert's
			// public key. Otherwise it throws and never returns false.
			for( int i = 0; i < cms.getSignerCount(); i++){
				Certificate tmp = cms.getSigner(i).getCertificate();
				if (compareCert( tmp , cert))
					return true;
			}
		}
		throw new CryptoException(CryptoMsgEnum.EU_ERROR_BAD_SIGNATURE);

	}

	/**
	 * Проверяет, действительна ли подпись ключом
	 * пользователя
	 *
	 * @param cert сертификат пользователя
	 * @param signatureBytes байты с подписью
	 * @param originalData оригинальные данные
	 * @return true/false
	 */
	@SneakyThrows
	public static boolean verifySign(Certificate cert, byte[] signatureBytes, byte[] originalData) {

		byte[] signature = signatureBytes;
		if ( Base64Helper.isBase64Bytes(signatureBytes))
			signature = Base64Helper.decode(signatureBytes);

		// проверка Cms
		CmsAdvanced cms = new CmsAdvanced(signature, ALGS);
		cms.addCertificate(cert.getEncoded());
		// подготавливаем к проверке подпись
		cms.verifyBegin(null);
		// originalData is always fed, whether or not content is attached.
		cms.verifyUpdate(originalData);
		// непосредственно проверка
		boolean verifyStatus = cms.verifyAll();

		// Only the first signer is matched against cert. A valid signature by another key throws,
		// while a failed verification returns false instead of throwing.
		if (verifyStatus && !compareCert( cms.getSigner(0).getCertificate(),cert ) ){
			throw new CryptoException(CryptoMsgEnum.EU_CHECK_SERIAL_ERROR);
		}
		return verifyStatus;

	}

}
