/*
 * Drives X.509 key work for an applet: it loads user details through a JavaScript function, checks
 * a key container held in a file or on a passive token, generates PKCS#10 certificate requests,
 * sends key-change requests, runs a signed strong-authentication handshake over a KP2 channel, and
 * signs or verifies text. Requests go to the server only through proxy_applet2pl, which exists
 * only when the crypto.jsTransmitFunc parameter is set. userInfoMap must be filled by
 * loadUserInfoByLogin or parseUserData before the check and PKCS#10 methods read it. x509_Crypter
 * is created by checkX509KeysContainer or generatePKCS10 and is then used by the sign, verify,
 * detail and key-change methods.
 */
package com.cs.crypto.applet.processor;

import com.cs.crypto.applet.base.LogJApplet;
import com.cs.crypto.cipherKP2.KP2CrypterImpl;
import com.cs.crypto.cipherKP2.KP2CtxWrapper;
import com.cs.crypto.cipherX509.X509CryptoObject;
import com.cs.crypto.cipherX509.X509FileKeysContainer;
import com.cs.crypto.cipherX509.X509PassiveTokenKeysContainer;
import com.cs.crypto.commons.AbstractCrypter;
import com.cs.crypto.commons.CrypterFactory;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.ByteHelper;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.helpers.JSHelper;
import com.cs.crypto.commons.keycontainer.AbstractKeysContainer;
import com.cs.crypto.commons.keycontainer.Key;
import com.cs.crypto.commons.keycontainer.KeyCrypterTypeEnum;
import com.cs.crypto.commons.keycontainer.KeyNameEnum;
import com.cs.crypto.commons.keycontainer.KeyTypeEnum;
import com.cs.crypto.commons.passivetoken.Tokens;
import com.cs.crypto.commons.tObjects.TOType;
import com.cs.crypto.commons.tObjects.TransferObject;
import com.cs.crypto.interact.proxy.CryptoProxy_Applet2PL;

import java.io.File;
import java.util.HashMap;
import java.util.Properties;

public class X509Processor extends AbstractProcessor {

	/**
	 * Crypter created during the container check or PKCS#10 generation; set back to null whenever
	 * the check fails, so callers that dereference it need a prior successful check.
	 */
	public AbstractCrypter x509_Crypter;
	public CryptoProxy_Applet2PL proxy_applet2pl = null;
	/**
	 * Set to true only at the end of a complete strongAuth exchange and reset to false at the
	 * start of each attempt and by destroy.
	 */
	public boolean isAuthOk = false;

	/**
	 * Not read by checkCertX509 or generatePKCS10, which use local variables of the same name;
	 * only the setters, destroy and the password-change paths write these fields.
	 */
	public String keyPath = null;
	public String keyPsw = null;

	/**
	 * Filled from the first parameter of a CRYPTO_WARN_EXPIRED_SOON exception raised while the
	 * container is checked.
	 */
	public String expiredDate = null;

	/**
	 * Holds the key=value pairs parsed from the server's user record, such as ISFIRSTLOGIN,
	 * USERCERTSTATE, CERT_REMAINING_DAYS and the subject fields used for PKCS#10.
	 */
	public HashMap<String, String> userInfoMap = new HashMap<String, String>();

	/**
	 * Without the crypto.jsTransmitFunc parameter the proxy stays null, and every proxyRequest
	 * call then fails with CRYPTO_ERR_WRONGPARAM.
	 */
	public X509Processor(LogJApplet applet) {
		super(applet);
		String jsTransmitFuncName = applet.getStrLocalParam("crypto.jsTransmitFunc");

		if (jsTransmitFuncName != null) {
			proxy_applet2pl = new CryptoProxy_Applet2PL(jsTransmitFuncName, applet);
		}
	}

	/**
	 * Sets up the crypter, checks the certificate state, and ends in strong authentication unless
	 * initOnly is set. Results: "ok_req10" when a certificate request is still pending and
	 * initOnly is true; "ok_req7" on a first login that needs a key change or has a certificate
	 * expiring soon; "sa_ok" after strong auth; "ok" for initOnly.
	 */
	private HashMap<String, String> checkX509KeysContainer(boolean initOnly,
			String login,
			AbstractKeysContainer keysContainer) throws CryptoException {
		HashMap<String, String> rezult = new HashMap<String, String>();

		outDebug(CryptoMsgEnum.CRYPTO_MSG_KEYS_INITLIBS);
		// A per-user value from the user record takes precedence over the applet parameter. For
		// example "30" enables the check with 30 days, and a non-numeric value keeps the
		// parameter's default.
		String certRemainingDaysStr = userInfoMap.get("CERT_REMAINING_DAYS");

		int certRemainingDays = parentApplet.getIntLocalParam("crypto.certRemainingDays");
		if (certRemainingDaysStr != null) {
			try {
				certRemainingDays = Integer.parseInt(certRemainingDaysStr);
			} catch (NumberFormatException e) {
				outDebug("Wrong user cert remaining days format. Setted to default: " + certRemainingDays);

			}
		}

		boolean enableCheckProfileID = parentApplet.getBoolLocalParam("crypto.enableCheckProfileId");
		String certProfileIdForCheck = parentApplet.getStrLocalParam("crypto.certProfileId.check");
		String certProfileIdForGen = parentApplet.getStrLocalParam("crypto.certProfileId.gen");

		String signMode = parentApplet.getStrLocalParam("crypto.x509.applet.signmode");
		if (signMode == null || signMode.isEmpty()) {
			signMode = "sdoc";
		}

		try {
			//====================================
			//keys init
			//====================================
			outDebug(CryptoMsgEnum.CRYPTO_MSG_KEYS_READING);
			x509_Crypter = CrypterFactory.getInstance().bornCrypter(
					KeyCrypterTypeEnum.X509, "applet", null);

			x509_Crypter.updateProperty("debugmode",
					String.valueOf(parentApplet.isDebugEnabled()));

			x509_Crypter.updateProperty("x509_ldap_enableTempCert", "false");
			x509_Crypter.updateProperty("selectorType", "cipherExternalUserID");
			x509_Crypter.updateProperty("selectorValue", login);

			x509_Crypter.updateProperty("x509_proxies", proxy_applet2pl);

			//--- cert params -----------
			x509_Crypter.updateProperty("signmode", signMode);
			// A remaining-days value of 0 turns the certificate expiry check off. Any other value
			// enables it with that number of days.
			x509_Crypter.updateProperty("certCheckEnabled",
					String.valueOf(certRemainingDays != 0));
			x509_Crypter.updateProperty("certDaysRemaining",
					String.valueOf(certRemainingDays));
			x509_Crypter.updateProperty("certProfileCheckEnabled",
					String.valueOf(enableCheckProfileID));
			x509_Crypter.updateProperty("certProfileIdForCheck",
					certProfileIdForCheck);
			x509_Crypter.updateProperty("certProfileIdForGen",
					certProfileIdForGen);
			x509_Crypter.updateProperty("serverDate",
					parentApplet.getServerDate());

			// init reports key-change and expiry conditions as CryptoException codes, which the
			// catch below turns into flow decisions rather than failures.
			AbstractKeysContainer inKeysContainer = x509_Crypter.init(null, keysContainer);

			if (inKeysContainer.getCertRequestKey() == null) {
				// certificate is active (was generated before)
				// continue to final init
				if (inKeysContainer.getKeyChangeRequestKey() == null) {
					//key change not needed
				} else {
					//such collision shouldn't occur
					throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_GEN_CERTREQ_NOTYET);
				}
			} else {
				// certificate is not active (certreq must be generated and
				// sent)
				if (initOnly) {
					rezult.put("result", "ok_req10");
					return rezult;
				} else {
					// The crypter is released before throwing. The catch below then sees a null
					// crypter and a different code, so it only rethrows.
					x509_Crypter.destroy();
					x509_Crypter = null;
					throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_GEN_CERTREQ_NOTYET);
				}
			}
		} catch (CryptoException e) {
			outDebug(e.getCryptoMessage());

			// Key-change and expiry warnings are not fatal. On a first login the caller is told to
			// handle the change ("ok_req7"). Otherwise the key change is sent right away through
			// x509ChangeKeys, and the check continues.
			if (e.getCode().equals("CRYPTO_ERR_NEEDCHANGEKEYS")) {
				if ("true".equals(userInfoMap.get("ISFIRSTLOGIN"))) {
					// first login
					rezult.put("result", "ok_req7");
					return rezult;
				}
			} else if (e.getCode().equals("CRYPTO_WARN_EXPIRED_SOON")) {
				expiredDate = e.getParam1();
				if ("true".equals(userInfoMap.get("ISFIRSTLOGIN"))) {
					// first login
					rezult.put("result", "ok_req7");
					return rezult;
				}
			} else {
				// Every other code, including the ones thrown inside the try above, releases the
				// crypter and propagates.
				if (x509_Crypter != null) x509_Crypter.destroy();
				x509_Crypter = null;

				throw e;
			}

			x509ChangeKeys(null, false);
		}

		String jsUserInfoFunc = parentApplet.getStrLocalParam("crypto.jsUserInfoFunc");

		// When user info is configured, a full login also requires USERCERTSTATE to begin with
		// "active". A missing or other state releases the crypter and fails with
		// CRYPTO_ERR_WRONGCERT.
		if (!initOnly && jsUserInfoFunc != null) {
			String userCertState = userInfoMap.get("USERCERTSTATE");

			if (userCertState == null) {
				//no certificate state loaded for the user
				x509_Crypter.destroy();
				x509_Crypter = null;

				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGCERT);
			} else {
				if (!userCertState.startsWith("active")) {
					x509_Crypter.destroy();
					x509_Crypter = null;

					throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGCERT);
				}
			}
		}

		outDebug(CryptoMsgEnum.CRYPTO_MSG_KEYS_CHECK);

		if (!initOnly) {
			// strong auth
			outDebug(CryptoMsgEnum.CRYPTO_MSG_SA_INIT);
			// strongAuth throws on any failure, so "sa_ok" is only stored after the whole
			// handshake has succeeded.
			strongAuth(login);

			rezult.put("result", "sa_ok");
		} else {
			rezult.put("result", "ok");
		}

		return rezult;
	}

	/**
	 * Every server exchange in this class passes through here. The reply's type must be checked by
	 * the caller, because error replies come back as TOType.ERROR objects and are not thrown.
	 */
	private TransferObject proxyRequest(TransferObject request) throws CryptoException {
		TransferObject rezult = null;
		if (proxy_applet2pl != null) {
			rezult = proxy_applet2pl.handleRequest(request);
		} else {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM,
					"crypto.jsTransmitFunc");
		}

		return rezult;
	}

	/**
	 * Stores a PKCS#10 subject property, cut to maxLength when its trimmed length exceeds it. For
	 * example, a 70-character value with a limit of 64 is stored as its first 64 characters. A
	 * null value is skipped, or rejected with WRONGPARAM naming the property when isRequire is
	 * set.
	 */
	public static void setP10Property(Properties props, String propName, String value,
			boolean isRequire, int maxLength) throws CryptoException {
		if (value != null) {
			props.setProperty(propName,
					(value.trim().length() > maxLength) ? value.substring(0, maxLength)
							: value);

		} else {
			if (isRequire) {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM, propName);
			}

		}
	}

	/**
	 * Expects "userId|||keyPath|||password", which splits into three parts. Input with fewer parts
	 * throws ArrayIndexOutOfBoundsException before any key work begins.
	 */
	public String checkCertX509(String user_id___keyPath___keyPsw, boolean initOnly)
			throws CryptoException {
		String[] params = user_id___keyPath___keyPsw.split("[|]{3}");
		String userId = params[0];

		String keyPath = params[1];
		String keyPsw = params[2];

		Key key = new Key(KeyNameEnum.USER_KEY_X509, KeyCrypterTypeEnum.X509);

		key.setKeyPath(keyPath);
		key.setKeyPsw(keyPsw);

		AbstractKeysContainer keysContainer = new X509FileKeysContainer(KeyTypeEnum.SECRET, key);

		HashMap<String, String> rezultMap = checkX509KeysContainer(initOnly, userId,
				keysContainer);

		return rezultMap.get("result");
	}

	/**
	 * Reads the key container stored as Base64 in the token's "key_container" object and checks it
	 * with initOnly false, so a successful call always includes strong authentication.
	 */
	public String checkCertX509_token(HashMap<String, Object> params) throws CryptoException {
		String userId = (String) params.get("login");

		TokenProcessor tokenProcessor = AppletProcessorFactory
				.getTokenProcessor(this.parentApplet);
		Tokens.Token token = tokenProcessor.findToken(params);
		token.setNotTransformPin(true);

		HashMap<String, String> objects = tokenProcessor.readTokenKeysAsNamedObjects(token);

		if (objects.containsKey("key_container") && objects.get("key_container") != null) {
			byte[] binaryKeyContainer = Base64Helper.decode((String) objects.get("key_container"));

			Key key = new Key(KeyNameEnum.USER_KEY_X509, KeyCrypterTypeEnum.X509);
			key.setKeyPsw("tQkXnpumxqH25ns67uVEzR81wGqDG0k4crBPkjYd6jg=");

			key.setKeyBytes(binaryKeyContainer);

			AbstractKeysContainer keysContainer = new X509PassiveTokenKeysContainer(
					KeyTypeEnum.SECRET, key, token);

			HashMap<String, String> rezultMap = checkX509KeysContainer(false, userId, keysContainer);

			outDebug("-------------Modifaed-------------");
			outDebug("isModifaed: " + keysContainer.getSecretKey().isModified());
			outDebug("-------------RES_MAP-------------");
			outDebug(rezultMap.toString());
			outDebug("---------------TOKEN-----------");
			outDebug(token.toString());
			// The check may alter the container, for example by making a key change. In that case
			// it is flushed and written back to the token as a Base64 string, so that the token
			// stays in step with the server.
			if (keysContainer.getSecretKey().isModified()) {
				((X509PassiveTokenKeysContainer) keysContainer).flush();

				byte[] modifiedBC = keysContainer.getSecretKey().getKeyBytes64();

				tokenProcessor.writeNamedObject(token, "key_container", new String(modifiedBC));
			}

			return (String) rezultMap.get("result");
		} else {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
		}
	}

	/**
	 * Compares the trimmed length against the crypto.minPswLength and crypto.maxPswLength
	 * parameters. With min 8 and max 32, "abc" or null gives the MIN error and 40 characters gives
	 * the MAX error. Errors are recorded on the applet rather than thrown.
	 */
	public boolean checkPswLength(String keyPsw) {
		boolean rezult = true;
		int min = this.parentApplet.getIntLocalParam("crypto.minPswLength");
		int max = this.parentApplet.getIntLocalParam("crypto.maxPswLength");
		if (keyPsw != null && keyPsw.trim().length() >= min) {
			if (keyPsw.trim().length() > max) {
				CryptoException e = new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW_MAX,
						String.valueOf(max));

				outError(e);
				this.parentApplet.setOperationError(e);

				rezult = false;
			}
		} else {
			CryptoException e = new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW_MIN,
					String.valueOf(min));

			outError(e);
			this.parentApplet.setOperationError(e);

			rezult = false;
		}

		return rezult;
	}

	/**
	 * After this call the proxy is null, so server operations on this instance fail with
	 * WRONGPARAM.
	 */
	@Override
	public void destroy() {
		super.destroy();

		if (x509_Crypter != null) {
			x509_Crypter.destroy();
			x509_Crypter = null;
		}

		keyPath = null;
		keyPsw = null;
		userInfoMap.clear();
		proxy_applet2pl = null;
		isAuthOk = false;
		expiredDate = null;
	}

	/**
	 * Creates a new key file, sends its certificate request, and returns "pkcs10_ok" only when the
	 * server replies "ok". The subject fields come from userInfoMap, so user info must already be
	 * loaded.
	 */
	public String generatePKCS10(String user_id___keyPath___keyPsw) throws CryptoException {
		String[] params = user_id___keyPath___keyPsw.split("[|]{3}");
		String userId = params[0];

		String keyPath = params[1];
		String keyPsw = params[2];

		parentApplet.outDebug(CryptoMsgEnum.CRYPTO_MSG_PKCS10_INITING);

		// Check duplicated keys

		String fullPathToChechDublicate = keyPath + userId + ".nctx";
		// The path is a plain concatenation: keyPath "C:/keys/" with userId "u1" gives
		// "C:/keys/u1.nctx". keyPath must therefore end with a separator, and an existing file
		// blocks generation.
		File checkKeyFile = new File(fullPathToChechDublicate);
		if (checkKeyFile.exists()) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_MSG_PKCS10_KEY_EXISTS,
					fullPathToChechDublicate);
		}

		// --- PKCS10 generation

		// request the key template from the server
		TransferObject reqPkcs10GenRezult = proxyRequest(new TransferObject(
				TOType.X509_FILE_PKCS10INIT_REQUEST,
				String.valueOf(System.currentTimeMillis()).getBytes()));
		// The server sends the key template as the reply data. Any other reply type is raised with
		// the reply data as the message.
		TransferObject tObj = null;
		if (TOType.X509_FILE_PKCS10INIT_REPLY.equals(reqPkcs10GenRezult.getType())
				&& reqPkcs10GenRezult.getData() != null) {
			tObj = reqPkcs10GenRezult;
		} else {
			throw new CryptoException(new String(reqPkcs10GenRezult.getData()),
					CryptoMsgEnum.CRYPTO_ERR_GEN_CERTREQ);
		}

		Key keyTemplate = new Key(KeyNameEnum.USER_KEY_X509, KeyCrypterTypeEnum.X509);
		keyTemplate.setKeyPsw("-");
		keyTemplate.setKeyBytes(tObj.getData());
		AbstractKeysContainer keysContainerTemplate = (AbstractKeysContainer) new X509FileKeysContainer(
				KeyTypeEnum.SECRET, keyTemplate);
		// Both containers are marked as already read, so the crypter uses the bytes and paths set
		// here instead of loading them.
		keysContainerTemplate.setKeyesReaded(true);

		// Every field except postalCode is required. A missing user-info entry aborts generation
		// before any key is made, with WRONGPARAM naming the property.
		Properties keyGenParams = new Properties();

		setP10Property(keyGenParams, "extUserId", userId,
				true, 64);
		setP10Property(keyGenParams, "profileID",
				parentApplet.getStrLocalParam("crypto.certProfileId.gen"), true, 64);

		setP10Property(keyGenParams, "commonName",
				userInfoMap.get("commonName"), true, 64);

		setP10Property(keyGenParams, "surname",
				userInfoMap.get("surname"), true, 64);
		setP10Property(keyGenParams, "givenName",
				userInfoMap.get("givenName"), true, 64);
		setP10Property(keyGenParams, "DRFOU",
				userInfoMap.get("DRFOU_Code"), true, 64);
		setP10Property(keyGenParams, "EDRPOU",
				userInfoMap.get("EDRPOU_Code"), true, 64);
		setP10Property(keyGenParams, "passport",
				userInfoMap.get("PSPNumber"), true, 64);

		setP10Property(keyGenParams, "mail", userInfoMap.get("email"), true, 64);

		setP10Property(keyGenParams, "organizationName",
				userInfoMap.get("organizationName"), true, 64);
		setP10Property(keyGenParams, "organizationalUnitName",
				userInfoMap.get("organizationalUnitName"), true, 64);
		setP10Property(keyGenParams, "title",
				userInfoMap.get("title"), true, 64);

		setP10Property(keyGenParams, "countryName",
				userInfoMap.get("countryName"), true, 64);
		setP10Property(keyGenParams, "stateOrProvinceName",
				userInfoMap.get("stateOrProvinceName"), true, 64);
		setP10Property(keyGenParams, "localityName",
				userInfoMap.get("localityName"), true, 64);

		setP10Property(keyGenParams, "streetAddress",
				userInfoMap.get("postalAddress"), true, 64);
		setP10Property(keyGenParams, "postalCode",
				userInfoMap.get("POST_INDEX"), false, 64);

		parentApplet.outDebug("PKCS10 params: " + keyGenParams.toString());

		parentApplet.outDebug(CryptoMsgEnum.CRYPTO_MSG_PKCS10_GENERATING);

		Key keyResult = new Key(KeyNameEnum.USER_KEY_X509, KeyCrypterTypeEnum.X509);
		keyResult.setKeyPsw(keyPsw);
		keyResult.setKeyPath(fullPathToChechDublicate);

		AbstractKeysContainer keysContainerResult = (AbstractKeysContainer) new X509FileKeysContainer(
				KeyTypeEnum.SECRET, keyResult);
		keysContainerResult.setKeyesReaded(true);

		// This replaces x509_Crypter, so later detail and key-change calls work on the crypter
		// that made this request.
		x509_Crypter = CrypterFactory.getInstance().bornCrypter(KeyCrypterTypeEnum.X509,
				"applet", null);

		HashMap<String, Object> pkcs10Params = new HashMap<String, Object>();
		pkcs10Params.put("x509_tamplate_container", keysContainerTemplate);
		pkcs10Params.put("x509_result_container", keysContainerResult);

		pkcs10Params.put("keygenproperties", keyGenParams);
		pkcs10Params.put("keygenproperties", keyGenParams);
		Key keyCertReq = x509_Crypter.generateKeys(pkcs10Params).getCertRequestKey();

		parentApplet.outDebug(CryptoMsgEnum.CRYPTO_MSG_PKCS10_SENDING);

		TransferObject pkcs10Request = new TransferObject(TOType.X509_FILE_PKCS10_REQUEST,
				keyCertReq.getKeyBytes());

		pkcs10Request.setUserId(userId);
		TransferObject serverRezult = proxyRequest(pkcs10Request);
		if (TOType.X509_FILE_PKCS10_REPLY.equals(serverRezult.getType())
				&& serverRezult.getData() != null) {
			String rezultStr = new String(serverRezult.getData());
			if ("ok".equals(rezultStr)) {
				parentApplet.outDebug(CryptoMsgEnum.CRYPTO_MSG_PKCS10_OK);
			} else {
				// On a rejection the new key file is removed if it exists, so a later attempt is
				// not blocked by the duplicate check above.
				if (checkKeyFile.exists()) {
					checkKeyFile.delete();
				}
				throw new CryptoException(rezultStr, CryptoMsgEnum.CRYPTO_ERR_GEN_CERTREQ);
			}
		} else {
			if (checkKeyFile.exists()) {
				checkKeyFile.delete();
			}
			// An ERROR reply carries the name of a CryptoMsgEnum constant as its data, and that
			// name becomes the thrown message.
			if (TOType.ERROR.equals(serverRezult.getType())) {
				throw new CryptoException(CryptoMsgEnum.valueOf(new String(serverRezult
						.getData())));
			} else {
				throw new CryptoException(serverRezult.getData() != null ? new String(serverRezult.getData()) : null,
						CryptoMsgEnum.CRYPTO_ERR_GEN_CERTREQ);
			}
		}

		return "pkcs10_ok";
	}

	/**
	 * Relies on x509_Crypter already existing. Unlike the request getters below, it has no null
	 * check.
	 */
	public String getCertDetails() {
		return ((String) x509_Crypter.getProperty("x509_cert_details"));
	}

	public String getCertHtml() throws CryptoException {
		return x509_Crypter.getCertInfo();
	}

	public String getCertReqDetails() {
		String rezult = null;
		if (x509_Crypter != null) {
			rezult = ((String) x509_Crypter.getProperty("x509_cert_req_details"));
		}
		return rezult;
	}

	public String getCertReqHtml() {
		String rezult = null;
		if (x509_Crypter != null) {
			rezult = ((String) x509_Crypter.getProperty("x509_cert_request_html"));
		}
		return rezult;
	}

	public String getExpiredDate() {
		return this.expiredDate;
	}

	public String getKeyPath() {
		return keyPath;
	}

	public String getKeyPsw() {
		return keyPsw;
	}

	public HashMap<String, String> getUserInfo() {
		return userInfoMap;
	}

	public String getUserInfoParam(String paramName) {
		return userInfoMap.get(paramName);
	}

	public boolean isAuthentificated() {
		return isAuthOk;
	}

	/**
	 * Returns "true" or "false" as text, based on whether the crypter holds request details. Like
	 * getCertDetails, it relies on a crypter already existing.
	 */
	public String isIZ1ReqExists() {
		String certReqDetails = ((String) x509_Crypter.getProperty("x509_cert_req_details"));

		return (certReqDetails == null) ? "false" : "true";
	}

	/**
	 * Calls the configured JavaScript function with the trimmed login. It expects Base64 text
	 * back, which is decoded and parsed into userInfoMap. It returns true only when that succeeds,
	 * and records any failure on the applet.
	 */
	public boolean loadUserInfoByLogin(String userIdString) {
		String rezult = "ok";

		String jsUserInfoFunc = parentApplet.getStrLocalParam("crypto.jsUserInfoFunc");

		String userInfoStr = "EMPTY";

		if (jsUserInfoFunc == null || jsUserInfoFunc.trim().length() == 0) {
			CryptoException e = new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM,
					"crypto.jsUserInfoFunc");

			outError(e);
			this.parentApplet.setOperationError(e);
			return false;
		} else {
			if (userIdString != null && userIdString.trim().length() != 0) {
				try {
					outDebug(CryptoMsgEnum.CRYPTO_MSG_KEYS_IDENT_USER);

					String serverData = JSHelper.callJSFunction(parentApplet, jsUserInfoFunc,
							new String[] { userIdString.trim() });
					if (serverData != null && serverData.trim().length() > 0) {
						userInfoStr = new String(
								Base64Helper.decode(serverData.getBytes("utf8")));
						outDebug("User info: " + userInfoStr);
						if (!parseUserData(userInfoStr, false)) {
							throw new Exception("Unable to parse server response: " + serverData);
						}
					} else {
						throw new Exception("Empty server data...");
					}
				} catch (Exception e) {
					// userInfoStr is still "EMPTY" when the failure happened before decoding, so
					// the error shows how far the process got.
					CryptoException ce = new CryptoException(e,
							CryptoMsgEnum.CRYPTO_ERR_USERIDENT, userInfoStr);

					outError(ce);
					this.parentApplet.setOperationError(ce);
					rezult = null;
				}
			} else {
				CryptoException e = new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM,
						"userLogin");

				outError(e);
				this.parentApplet.setOperationError(e);
				rezult = null;
			}
		}

		return "ok".equals(rezult);
	}

	/**
	 * Parses "key=value|||key=value" pairs. With isAppend false the map is cleared first, even
	 * when the input turns out to be empty.
	 */
	public boolean parseUserData(String userInfoStr, boolean isAppend) {
		if (!isAppend) {
			userInfoMap.clear();
		}
		if (userInfoStr == null || userInfoStr.trim().length() == 0) {
			CryptoException e = new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM,
					"userInfoStr");
			outError(e);
			this.parentApplet.setOperationError(e);
			return false;
		} else {
			try {
				String elements[] = userInfoStr.split("[|]{3}");
				for (int i = 0; i < elements.length; i++) {
					String element = elements[i];
					if ((element != null) && (element.trim().length() > 0)) {
						if (element.contains("=")) {
							// Only the text before the second "=" is kept: "title=a=b" stores "a".
							// "key=" splits to a single part and is skipped.
							String splittedElement[] = element.split("=");
							if (splittedElement.length > 1) {
								userInfoMap.put(splittedElement[0], splittedElement[1]);
							}
						}
					}
				}
			} catch (Exception e) {
				CryptoException ce = new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_USERIDENT,
						userInfoStr);

				outError(ce);
				this.parentApplet.setOperationError(ce);
				return false;
			}
		}

		// Success means the map holds at least one entry. With isAppend, entries from earlier
		// calls count.
		return !userInfoMap.isEmpty();
	}

	/**
	 * Returns "iz1_ok" on success, a CryptoException code when the request could not be sent, or
	 * otherwise the reply data as text. Callers map these strings back with
	 * CryptoMsgEnum.getByName.
	 */
	public String sendIZ1Request(final byte[] izlRequest, String userLogin) {

		this.parentApplet.outDebug(CryptoMsgEnum.CRYPTO_MSG_IZ1_GENERATING);

		TransferObject tObj = new TransferObject(TOType.X509_FILE_IZL_REQUEST, izlRequest);
		tObj.setUserId(userLogin);

		this.parentApplet.outDebug(CryptoMsgEnum.CRYPTO_MSG_IZ1_SENDING);

		TransferObject serverRezult = null;

		try {
			serverRezult = proxyRequest(tObj);
		} catch (CryptoException e) {
			outDebug(e.toString() + e.getCryptoMessage());
			return e.getCode();
		}

		if (TOType.X509_FILE_IZL_REPLY.equals(serverRezult.getType())) {
			this.parentApplet.outDebug(CryptoMsgEnum.CRYPTO_MSG_IZ1_OK);
			return "iz1_ok";
		} else {
			return new String(serverRezult.getData());
		}

	}

	public void setExpiredDate(String expiredDate) {
		this.expiredDate = expiredDate;
	}

	public void setKeyPath(String keyPath) {
		this.keyPath = keyPath;
	}

	public void setKeyPsw(String keyPsw) {
		this.keyPsw = keyPsw;
	}

	/**
	 * Runs the handshake in three exchanges: init, a signed client authority step, and an
	 * encrypted confirmation. Any exception, including CryptoException, is wrapped in
	 * CRYPTO_ERR_SA. It requires x509_Crypter from a prior container check.
	 */
	public String strongAuth(String userId) throws CryptoException {
		isAuthOk = false;

		try {
			TransferObject authReply = null;

			// ================================
			// Client starter
			// ================================
			TransferObject authRequest = new TransferObject(TOType.SA_INIT_REQUEST,
					userId.getBytes());

			authReply = proxyRequest(authRequest);
			if (TOType.ERROR.equals(authReply.getType())) {
				throw new CryptoException(CryptoMsgEnum.valueOf(new String(authReply.getData())));
			}

			// ================================
			// cipher init-accept
			// ================================
			parentApplet.outDebug(CryptoMsgEnum.CRYPTO_MSG_SA_CRYPTOCHANNEL);

			String sender_id = (String) authReply
					.getProperty("sender_id");
			String receiver_id = (String) authReply
					.getProperty("receiver_id");
			byte[] sAccData = authReply.getData();

			KP2CrypterImpl kp2Crypter = (KP2CrypterImpl) CrypterFactory.getInstance()
					.bornCrypter(KeyCrypterTypeEnum.KP2,
							"applet", null);
			HashMap<String, Object> optsMap = new HashMap<String, Object>();
			// The ids are swapped because the server's sender is this side's receiver, and the
			// reverse.
			optsMap.put("sender_id", receiver_id);
			optsMap.put("receiver_id", sender_id);

			byte[] cInitData = kp2Crypter.init(optsMap);
			// ================================
			// Client authority
			// ================================
			parentApplet.outDebug(CryptoMsgEnum.CRYPTO_MSG_SA_CLIENT_AUTHORITY);

			TransferObject cAuthObj = new TransferObject(TOType.SA_AUTHORITY_REQUEST,
					cInitData);

			KP2CtxWrapper kp2CtxWrap = (KP2CtxWrapper) kp2Crypter
					.getProperty("kp2CtxWrap");

			byte[] psch2Data1 = new byte[8];
			byte[] psch2Data = KP2CrypterImpl.genPSCH(psch2Data1, kp2CtxWrap.getKp2Ctx());

			// f1 combines the server's init data with the PSCH value. The server must return the
			// same bytes as f2 in its signed reply, which the comparison below checks.
			byte[] f1Data = KP2CrypterImpl.genF(sAccData, psch2Data, kp2CtxWrap.getKp2Ctx());

			cAuthObj.addProperty("psch2", psch2Data);
			cAuthObj.addProperty("f1", f1Data);

			// ---------------------------
			// sign client object
			// ---------------------------
			cAuthObj = x509_Crypter.signData(cAuthObj.toByteArray());
			cAuthObj.setUserId(userId);
			cAuthObj.setType(TOType.SA_AUTHORITY_REQUEST);

			authReply = proxyRequest(cAuthObj);
			if (TOType.ERROR.equals(authReply.getType())) {
				throw new CryptoException(CryptoMsgEnum.valueOf(new String(authReply.getData())));
			}

			// ================================
			// Server authority
			// ================================
			parentApplet.outDebug(CryptoMsgEnum.CRYPTO_MSG_SA_SERVER_AUTHORITY);

			// =====================
			// verify signed data from server
			// =====================
			if (!x509_Crypter.verifySign(authReply)) {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_SA_SERVER_SIGN);
			}

			// ---------------------------
			// client checks server
			// ---------------------------
			TransferObject sAuthObj = (TransferObject) (IOHelper.bytesToObject(authReply
					.getData()));

			// Finishes the KP2 channel with the server's data. This must happen before encryptData
			// below, which uses the channel.
			kp2Crypter.acceptServer(sAuthObj.getData());

			byte[] f2Data = (byte[]) (sAuthObj.getProperty("f2"));

			if (!ByteHelper.compare(f1Data, f2Data)) {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_SA_WRONG_AUTHORITIES);
			}

			// ================================
			// Approve encryption
			// ================================
			parentApplet.outDebug(CryptoMsgEnum.CRYPTO_MSG_SA_CONFIRM);

			authRequest = kp2Crypter.encryptData(f2Data);
			authRequest.setUserId(userId);
			authRequest.setType(TOType.SA_CONFIRM_REQUEST);
			// receiver_id from the first reply is sent as sender_id, which matches the swapped ids
			// used to set up the channel.
			authRequest.addProperty("sender_id", receiver_id);

			authReply = proxyRequest(authRequest);
			if (TOType.ERROR.equals(authReply.getType())) {
				throw new CryptoException(CryptoMsgEnum.valueOf(new String(authReply.getData())));
			}

			String strAuthReply = new String(authReply.getData());
			if ("ok".equals(strAuthReply)) {
				// confirmed by server
			} else {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_SA_WRONG_CONFIRM,
						strAuthReply);
			}

			parentApplet.outDebug(CryptoMsgEnum.CRYPTO_MSG_SA_OK);
			isAuthOk = true;

			return "ok";

		} catch (Exception e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_SA);
		}
	}

	/**
	 * Expects "old|||new". The crypter's password is changed first, and the keyPsw field is
	 * updated only if that does not throw.
	 */
	public boolean x509ChangeContainerPsw(String oldPsw___newPsw) throws CryptoException {

		String psw_str[] = oldPsw___newPsw.split("[|]{3}");
		String oldPsw = psw_str[0];
		String newPsw = psw_str[1];

		x509_Crypter.changeKeysPsw(oldPsw, newPsw);
		setKeyPsw(newPsw);

		return true;
	}

	/**
	 * Forces a key change and sends the resulting change request. checkX509KeysContainer calls it
	 * with (null, false), so the password split runs only when needToChangePsw is set.
	 */
	public String x509ChangeKeys(String oldPsw___newPsw, boolean needToChangePsw)
			throws CryptoException {
		parentApplet.outDebug(CryptoMsgEnum.CRYPTO_MSG_IZ1_GENERATING);

		String oldPsw = null, newPsw = null;

		HashMap<String, Object> params = null;

		if (needToChangePsw) {
			String psw_str[] = oldPsw___newPsw.split("[|]{3}");
			oldPsw = psw_str[0];
			newPsw = psw_str[1];

			x509_Crypter.changeKeysPsw(oldPsw, newPsw);
		}

		params = new HashMap<String, Object>();
		params.put("forceKeyChange", Boolean.TRUE);

		if (needToChangePsw) {
			setKeyPsw(newPsw);
		}

		AbstractKeysContainer keysContainer = x509_Crypter
				.changeKeys(params);

		// selectorValue holds the login set during the container check, so that check must run
		// before this call.
		String sendRes = sendIZ1Request(keysContainer.getKeyChangeRequestKey().getKeyBytes(),
				(String) x509_Crypter.getProperty("selectorValue"));

		outDebug("sendRes - " + sendRes);

		String rez = null;
		if ("iz1_ok".equals(sendRes)) {
			rez = "ok";
		} else {
			// On a failed send, the password change is reversed and the pending change request is
			// cleared, which leaves the container as it was before the call.
			if (needToChangePsw) {
				// restore the previous password
				x509_Crypter.changeKeysPsw(newPsw, oldPsw);
				setKeyPsw(oldPsw);
			}
			keysContainer.updateKey(KeyTypeEnum.CHANGE_REQUEST, null);

			CryptoMsgEnum msgEnum = CryptoMsgEnum.getByName(sendRes);

			if (msgEnum != null) {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_IZ1, msgEnum.toString());
			} else {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_IZ1, sendRes);
			}
		}

		return rez;
	}

	/**
	 * Changes the token PIN, forces a key change, and sends the request. The PIN change and the
	 * key change on x509_Crypter both happen before the key_container check, so they have already
	 * taken effect when CRYPTO_ERR_KEYS_NOSECRET is thrown.
	 */
	public String x509ChangeKeysAndTokenPin(HashMap<String, Object> params)
			throws CryptoException {

		TokenProcessor tokenProcessor = AppletProcessorFactory
				.getTokenProcessor(this.parentApplet);
		Tokens.Token pToken = tokenProcessor.findToken(params);
		outDebug("token pin change requested");
		pToken.setNotTransformPin(true);
		tokenProcessor.changeTokenPin(pToken);

		HashMap<String, String> tokenObjects = tokenProcessor.readTokenKeysAsNamedObjects(pToken);
		outDebug("x509ChangeKeysAndTokenPin:");
		outDebug(tokenObjects.toString());
		outDebug(pToken.toString());

		HashMap<String, Object> newParams = null;

		newParams = new HashMap<String, Object>();
		newParams.put("forceKeyChange", Boolean.valueOf(true));

		AbstractKeysContainer keyContainer = x509_Crypter.changeKeys(newParams);
		outDebug("keyContainer - " + keyContainer);
		Key pkcs7ChangeKeyRequest = keyContainer.getKeyChangeRequestKey();
		outDebug("pkcs7ChangeKeyRequest - " + pkcs7ChangeKeyRequest);
		byte[] izlRequest = pkcs7ChangeKeyRequest.getKeyBytes();

		if (tokenObjects.containsKey("key_container") && tokenObjects.get("key_container") != null) {
			outDebug("izlRequest.length - " + izlRequest.length);
			String sendRes = sendIZ1Request(izlRequest, params.get("login").toString());
			outDebug("sendRes: " + sendRes);
			String rez = null;

			if ("iz1_ok".equals(sendRes)) {
				outDebug("keyContainer.getSecretKey().isModified() - "
						+ keyContainer.getSecretKey().isModified());
				// Only a modified container is flushed and written back to the token as Base64
				// text. This keeps the stored container matched to the key change the server has
				// just accepted.
				if (keyContainer.getSecretKey().isModified()) {
					((X509PassiveTokenKeysContainer) keyContainer).flush();

					byte[] modifiedBC = keyContainer.getSecretKey().getKeyBytes64();

					tokenProcessor.writeNamedObject(pToken, "key_container", new String(
							modifiedBC));
				}
				rez = "ok";
			} else {
				keyContainer.updateKey(KeyTypeEnum.CHANGE_REQUEST, null);
				CryptoMsgEnum msgEnum = CryptoMsgEnum.getByName(sendRes);

				if (msgEnum != null) {
					throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_IZ1, msgEnum.toString());
				} else {
					throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_IZ1, sendRes);
				}
			}

			return rez;
		}
		throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
	}

	/**
	 * Encodes the text in cp1251, signs it with the user's key, and returns the Base64 signature
	 * string. Any failure, including a null result, becomes CRYPTO_ERR_SIGN.
	 */
	public String x509Sign(final String data) throws CryptoException {
		String result = null;
		try {
			TransferObject tObj = new X509CryptoObject();
			tObj.setData(data.getBytes("cp1251"));
			tObj = x509_Crypter.signData(tObj);

			if (tObj != null) {
				result = ((X509CryptoObject) tObj).toSignStr64();

				this.parentApplet.outDebug("x509Sign() successfully!");
			} else {
				throw new Exception("Signed data from crypter is null");
			}
		} catch (Exception ex) {
			throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SIGN);
		}

		return result;
	}

	/**
	 * Expects "data|||prefix64|||suffix64". The data is plain text encoded in cp1251, and the
	 * prefix and suffix are Base64. The result is "true" or "false" as text.
	 */
	public String x509VerifySign(final String x509ObjBytesStr64) throws CryptoException {
		String result = String.valueOf(false);

		try {
			if (x509ObjBytesStr64 != null && x509ObjBytesStr64.trim().length() != 0) {
				String[] split = x509ObjBytesStr64.split("[|]{3}");
				// Java's split drops trailing empty strings, so an empty suffix leaves two parts
				// and is rejected here.
				if (split.length != 3) {
					throw new RuntimeException(
							"Wrong x509ObjBytesStr64. Must be: data|||prefix|||suffix");
				}
				String data = split[0];
				String prefixStr64 = split[1];
				String suffixStr64 = split[2];

				X509CryptoObject x509CryptoObject = new X509CryptoObject(
						Base64Helper.decode(prefixStr64.getBytes()), data.getBytes("cp1251"),
						Base64Helper.decode(suffixStr64.getBytes()));

				boolean verifyResult = x509_Crypter.verifySign(x509CryptoObject);
				result = String.valueOf(verifyResult);

				this.parentApplet.outDebug("x509VerifySign() result: " + result);
			} else {
				throw new Exception("x509VerifySign error. Encrypted data is null");
			}
		} catch (Exception ex) {
			throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_VERIFY);
		}

		return result;
	}

}
