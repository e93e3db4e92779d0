package com.cs.crypto.cipherX509;

import com.cs.crypto.commons.AbstractCrypter;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.EJBCAHelper;
import com.cs.crypto.commons.PropertyLoaderI;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.keycontainer.AbstractKeysContainer;
import com.cs.crypto.commons.keycontainer.Key;
import com.cs.crypto.commons.keycontainer.KeyCrypterTypeEnum;
import com.cs.crypto.commons.keycontainer.KeyNameEnum;
import com.cs.crypto.commons.keycontainer.KeyTypeEnum;
import com.cs.crypto.commons.tObjects.TOType;
import com.cs.crypto.commons.tObjects.TransferObject;
import com.cs.crypto.dstu4145.AvtorDSTUHelper;
import com.cs.crypto.interact.proxy.CryptoProxy_Applet2PL;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import lombok.SneakyThrows;

import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.CmsAdvanced;
import ua.avtor.DsLib.KeyStores.KeyStore;
import ua.avtor.DsLib.KeyStores.KeyStoreInvalidPasswordException;
import ua.avtor.DsLib.KeyStores.KeyStorePKCS12;
import ua.avtor.DsLib.Pkcs10Request;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;

/**
 * Криптер X509: ключи ДСТУ 4145 в контейнере .nctx.
 * <p>
 * Контейнер - сериализованный набор частей: KEYS (хранилище PKCS#12 с личным ключом и сертификатом под паролем
 * пользователя), NEXT (хранилище нового ключа, пока запрос на смену ключей ждет сертификата), P10 (запрос на
 * сертификат, пока он не выпущен), IZ1 (запрос на смену ключей), CA (сертификат центра сертификации), параметры
 * ключей из шаблона банка, данные владельца и профиль сертификата. Выпущенный сертификат криптер находит сам:
 * запросом к каталогу банка (X509_LDAP_REQUEST по selectorType/selectorValue) через x509_proxies.
 * Подпись - присоединенная CMS, разделенная на префикс, данные и суффикс (X509CryptoObject).
 */
public class X509CrypterImpl extends AbstractCrypter {

	public static final String CERT_DETAILS = "x509_cert_details";
	public static final String CERT_REQ_DETAILS = "x509_cert_req_details";
	public static final String CERT_REQUEST_HTML = "x509_cert_request_html";

	public static final String KEYS = "keys", NEXT = "next", P10 = "p10", IZ1 = "iz1", CA = "ca", SUBJECT = "subject",
			PROFILE = "profile", ALGORITHM = "algorithm", KEY_LENGTH = "keyLength";

	/** Имя ключа в хранилище */
	public static final String ALIAS = "x509";

	/** Части контейнера .nctx */
	public HashMap<String, byte[]> container;
	public PrivateKey privateKey;
	public X509CertificateHolder certificate;

	@Override
	@SneakyThrows
	public AbstractKeysContainer init(HashMap<String, Object> properties, AbstractKeysContainer keysContainer) {
		super.init(properties == null ? getProperties() : properties, keysContainer);
		Key secret = keysContainer.getSecretKey();
		if (secret == null || secret.getKeyBytes() == null) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
		}
		container = read(secret.getKeyBytes());
		load(open(KEYS));
		if (container.containsKey(P10) || container.containsKey(IZ1)) {
			lookUpCertificate();
		}
		publish();
		if (!container.containsKey(P10) && !container.containsKey(IZ1)) {
			checkRemainingDays();
			if (Boolean.parseBoolean((String) getProperty(CERT_PROFILE_CHECK_ENABLED)) && !Arrays.asList(
					String.valueOf(getProperty(CERT_PROFILEID_CHECK)).split("\\s*,\\s*")).contains(new String(container.get(PROFILE)))) {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NEEDCHANGEKEYS);
			}
		}
		return keysContainer;
	}

	/** Новый ключ по шаблону банка и запрос PKCS#10 на него; контейнер записывается по пути результата. */
	@Override
	public AbstractKeysContainer generateKeys(HashMap<String, Object> properties) throws CryptoException {
		keysContainer = (AbstractKeysContainer) properties.get("x509_result_container");
		container = read(((AbstractKeysContainer) properties.get("x509_tamplate_container")).getSecretKey().getKeyBytes());
		Properties subject = (Properties) properties.get(KEY_GEN_PROPERTIES);
		container.put(SUBJECT, IOHelper.objectToBytes(subject));
		container.put(PROFILE, subject.getProperty("profileID").getBytes());
		container.put(P10, newKeys(KEYS));
		save();
		publish();
		return keysContainer;
	}

	/** Новый ключ и запрос на смену ключей (IZ1): запрос PKCS#10 нового ключа, подписанный действующим ключом. */
	@Override
	public AbstractKeysContainer changeKeys(HashMap<String, Object> properties, EJBCAHelper ejbcaHelper) throws CryptoException {
		container.put(PROFILE, String.valueOf(getProperty(CERT_PROFILEID_GEN)).getBytes());
		container.put(IZ1, AvtorDSTUHelper.createSignCms(privateKey, getEncoded(certificate), newKeys(NEXT)));
		save();
		publish();
		keysContainer.updateKey(KeyTypeEnum.CHANGE_REQUEST, key(KeyNameEnum.REQUEST, container.get(IZ1)));
		return keysContainer;
	}

	@Override
	public AbstractKeysContainer changeKeysPsw(String oldPsw, String newPsw) throws CryptoException {
		for (String part : new String[] { KEYS, NEXT }) {
			if (container.containsKey(part)) {
				container.put(part, AvtorDSTUHelper.changeKeyStorePassword(container.get(part), oldPsw, newPsw));
			}
		}
		keysContainer.getSecretKey().setKeyPsw(newPsw);
		save();
		return keysContainer;
	}

	@Override
	public TransferObject signData(byte[] message) throws CryptoException {
		try {
			return split(AvtorDSTUHelper.createSignCms(privateKey, getEncoded(certificate), message), message);
		} catch (IOException e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_SIGN);
		}
	}

	/** Подпись данных объекта; в режиме подписи sdoc префикс отдается как sdocBytes. */
	@Override
	@SneakyThrows
	public TransferObject signData(TransferObject tObject) {
		X509CryptoObject signed = (X509CryptoObject) signData(tObject.getData());
		if ("sdoc".equals(getProperty("signmode"))) {
			signed.setSdocBytes(signed.getPrefix());
			signed.setPrefix(null);
		}
		return signed;
	}

	/** Подпись верна, и сертификат подписавшего выпущен центром сертификации ключа; иначе false. */
	@Override
	public boolean verifySign(TransferObject tObject) throws CryptoException {
		try {
			CmsAdvanced cms = new CmsAdvanced(join((X509CryptoObject) tObject), AvtorDSTUHelper.ALGS);
			return cms.verifyAll() && new X509CertificateHolder(cms.getSigner(0).getCertificate().getEncoded())
					.isSignatureValid(new JcaContentVerifierProviderBuilder().build(new X509CertificateHolder(container.get(CA))));
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public String getCertInfo() throws CryptoException {
		return html(describe(getEncoded(certificate)));
	}

	@Override
	public Date getExpirationDate() {
		return certificate.getNotAfter();
	}

	@Override
	public void checkSoonExpiration(int daysRemaining) throws CryptoException {
		Date end = getExpirationDate();
		if (end.before(serverDate)) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_EXPIRED, IOHelper.getDateDDMMYYY(end));
		}
		if (end.getTime() - serverDate.getTime() < daysRemaining * 86400000L) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_WARN_EXPIRED_SOON, IOHelper.getDateDDMMYYY(end), String.valueOf(daysRemaining));
		}
	}

	@Override
	public PropertyLoaderI getPropertiesLoader() {
		return propertiesLoader;
	}

	/** Подписанный объект: CMS в кодировке DER, разделенная вокруг подписанных данных. */
	public static X509CryptoObject split(byte[] cms, byte[] data) throws IOException {
		byte[] der = ContentInfo.getInstance(cms).getEncoded(ASN1Encoding.DER);
		byte[] content = new DEROctetString(data).getEncoded();
		int at = 0;
		while (!Arrays.equals(der, at, at + content.length, content, 0, content.length)) {
			at++;
		}
		at += content.length - data.length;
		return new X509CryptoObject(Arrays.copyOf(der, at), data, Arrays.copyOfRange(der, at + data.length, der.length));
	}

	/** CMS подписанного объекта (префикс или sdocBytes, данные, суффикс). */
	public static byte[] join(X509CryptoObject signed) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(signed.isSDocType() ? signed.getSdocBytes() : signed.getPrefix());
		out.writeBytes(signed.getData());
		out.writeBytes(signed.getSuffix());
		return out.toByteArray();
	}

	/** Ищет в каталоге банка сертификат пользователя; сертификат на ожидающий ключ делает этот ключ действующим. */
	private void lookUpCertificate() throws CryptoException {
		TransferObject query = new TransferObject(TOType.X509_LDAP_REQUEST, String.valueOf(getProperty("selectorValue")).getBytes());
		query.addProperty("selectorType", getProperty("selectorType"));
		TransferObject found = ((CryptoProxy_Applet2PL) getProperty("x509_proxies")).handleRequest(query);
		KeyStore store = open(container.containsKey(NEXT) ? NEXT : KEYS);
		try {
			if (found.getData() == null || !Arrays.equals(new Certificate(found.getData()).getPublicKey(),
					store.getCertificates(0, true, 0, ALIAS)[0].getPublicKey())) {
				return;
			}
			store.setCertificate(0, store.getPrivateKey(0, ALIAS), new Certificate(found.getData()));
		} catch (IOException | RuntimeException e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
		}
		container.put(KEYS, store.getEncoded(0));
		container.put(CA, (byte[]) found.getProperty(CA));
		container.keySet().removeAll(Arrays.asList(NEXT, P10, IZ1));
		load(store);
		save();
	}

	/** Новое хранилище part с ключом по параметрам шаблона; возвращает запрос PKCS#10 на ключ. */
	private byte[] newKeys(String part) throws CryptoException {
		try {
			Properties p = (Properties) IOHelper.bytesToObject(container.get(SUBJECT));
			String psw = keysContainer.getSecretKey().getKeyPsw();
			KeyStore store = new KeyStorePKCS12(AvtorDSTUHelper.ALGS);
			store.changePassword(0, null, psw);
			store.login(0, psw);
			PrivateKey key = store.generatePrivateKey(0, ALIAS, false, new String(container.get(ALGORITHM)),
					Integer.parseInt(new String(container.get(KEY_LENGTH))), null);
			Pkcs10Request request = AvtorDSTUHelper.generateRequest(key, p.getProperty("countryName"), p.getProperty("organizationName"),
					p.getProperty("organizationalUnitName"), p.getProperty("surname"), p.getProperty("commonName"), p.getProperty("mail"),
					p.getProperty("title"), p.getProperty("stateOrProvinceName"), p.getProperty("localityName"), null,
					p.getProperty("passport"), p.getProperty("DRFOU"), p.getProperty("EDRPOU"));
			request.addSubjectName("givenName", p.getProperty("givenName"));
			request.addSubjectName("street", p.getProperty("streetAddress"));
			request.addSubjectName("postalCode", p.getProperty("postalCode"));
			request.addSubjectName("uid", p.getProperty("extUserId"));
			store.setCertificate(0, key, new Certificate(request.getEncodedAsCert()));
			container.put(part, store.getEncoded(0));
			return request.getEncoded();
		} catch (RuntimeException e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_KEYGEN);
		}
	}

	private KeyStore open(String part) throws CryptoException {
		try {
			KeyStore store = AvtorDSTUHelper.ksFactory.openKeyData(container.get(part));
			store.login(0, keysContainer.getSecretKey().getKeyPsw());
			return store;
		} catch (KeyStoreInvalidPasswordException e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
		} catch (RuntimeException e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
		}
	}

	private void load(KeyStore store) throws CryptoException {
		try {
			privateKey = store.getPrivateKey(0, ALIAS);
			certificate = new X509CertificateHolder(store.getCertificates(0, true, 0, ALIAS)[0].getEncoded());
		} catch (IOException | RuntimeException e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
		}
	}

	/** Записывает контейнер в ключ SECRET и в его файл (ключ на токене записывает вызывающий код). */
	private void save() throws CryptoException {
		Key secret = keysContainer.getSecretKey();
		secret.setKeyBytes(IOHelper.objectToBytes(container));
		if (secret.getKeyPath() != null) {
			IOHelper.bytesToFile(secret.getKeyPath(), secret.getKeyBytes());
		}
	}

	/** Запрос на сертификат в контейнере ключей и сведения о сертификате и ожидающем запросе в настройках. */
	@SneakyThrows
	private void publish() throws CryptoException {
		keysContainer.updateKey(KeyTypeEnum.CERT_REQUEST, key(KeyNameEnum.REQUEST, container.get(P10)));
		byte[] request = container.containsKey(IZ1)
				? (byte[]) new CMSSignedData(container.get(IZ1)).getSignedContent().getContent()
				: container.get(P10);
		updateProperty(CERT_DETAILS, container.containsKey(P10) ? null : details(describe(getEncoded(certificate))));
		updateProperty(CERT_REQ_DETAILS, request == null ? null : details(describe(request)));
		updateProperty(CERT_REQUEST_HTML, request == null ? null : html(describe(request)));
	}

	/** Субъект, издатель, серийный номер и срок действия сертификата или субъект и алгоритм ключа запроса. */
	private static Map<String, String> describe(byte[] der) throws CryptoException {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		try {
			X509CertificateHolder cert = new X509CertificateHolder(der);
			fields.put("subject", cert.getSubject().toString());
			fields.put("issuer", cert.getIssuer().toString());
			fields.put("serial", cert.getSerialNumber().toString(16).toUpperCase());
			fields.put("validFrom", IOHelper.getDateDDMMYYY(cert.getNotBefore()));
			fields.put("validTo", IOHelper.getDateDDMMYYY(cert.getNotAfter()));
		} catch (Exception notACertificate) {
			try {
				PKCS10CertificationRequest request = new PKCS10CertificationRequest(der);
				fields.put("subject", request.getSubject().toString());
				fields.put("keyAlgorithm", request.getSubjectPublicKeyInfo().getAlgorithm().getAlgorithm().getId());
			} catch (IOException e) {
				throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_GEN_WRONG_CERTREQ);
			}
		}
		return fields;
	}

	private static String details(Map<String, String> fields) {
		StringBuilder out = new StringBuilder();
		for (Map.Entry<String, String> field : fields.entrySet()) {
			out.append(out.length() == 0 ? "" : "|||").append(field.getKey()).append('=').append(field.getValue());
		}
		return out.toString();
	}

	private static String html(Map<String, String> fields) {
		StringBuilder out = new StringBuilder("<html><body><table>");
		for (Map.Entry<String, String> field : fields.entrySet()) {
			out.append("<tr><td>").append(field.getKey()).append("</td><td>").append(field.getValue()).append("</td></tr>");
		}
		return out.append("</table></body></html>").toString();
	}

	private static Key key(KeyNameEnum name, byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		Key key = new Key(name, KeyCrypterTypeEnum.X509);
		key.setKeyBytes(bytes);
		return key;
	}

	@SuppressWarnings("unchecked")
	private static HashMap<String, byte[]> read(byte[] bytes) throws CryptoException {
		return (HashMap<String, byte[]>) IOHelper.bytesToObject(bytes, Arrays.asList(HashMap.class.getName(), byte[].class.getName()));
	}

	private static byte[] getEncoded(X509CertificateHolder cert) throws CryptoException {
		try {
			return cert.getEncoded();
		} catch (IOException e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_WRONGCERT);
		}
	}
}
