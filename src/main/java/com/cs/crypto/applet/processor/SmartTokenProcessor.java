/*
 * Locates a PKCS#11 smart token for a login and runs token operations on it: PIN change,
 * certificate request generation, certificate reading and import, and signing. findTokensByLogin
 * resolves the token library and serial number, either from desktopInfo or from a JavaScript call.
 * It then stores the matching TokenDescription and login in static fields, which are shared by
 * every instance. Every operation calls findTokensByLogin first and then opens a TokenManager on
 * lastUsedTokens.dllName, so that call must succeed before the cached description can be used.
 * Each TokenManager is closed in a finally block, and TokenWorker objects are cached per token
 * type in tokenWorkers.
 */
package com.cs.crypto.applet.processor;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;

import org.bouncycastle.cert.X509CertificateHolder;

import com.cs.crypto.applet.base.LogJApplet;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.JSHelper;
import com.cs.crypto.commons.helpers.LogHelper;
import com.cs.crypto.commons.helpers.OSHelper;
import com.cs.crypto.commons.passivetoken.TokenWorker;
import com.cs.crypto.commons.passivetoken.TokenXmlHelper;
import com.cs.crypto.rsa.BouncyCastleHelper;
import com.cs.crypto.rsa.BouncyCastleSignHelper;
import com.talnevel.pkcs11lib.CryptokiException;
import com.talnevel.pkcs11lib.CryptokiLogger;
import com.talnevel.pkcs11lib.RSAPrivateKey;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import smartcard.token.TokenManager;
import smartcard.token.TokenDescription;
import lib.token.pkcs11.TokenSecrets;

import lombok.SneakyThrows;

public class SmartTokenProcessor extends AbstractProcessor {
	
	/**
	 * Key length in bits used by generateCertificateRequest when it creates the RSA key pair.
	 */
	public static int DEFAULT_KEY_LEN = 2048;

	/**
	 * Static, so the matched token and its library path persist across instances and calls until a
	 * different login triggers a new lookup.
	 */
	public static TokenDescription lastUsedTokens;

	/**
	 * Paired with lastUsedTokens. A login that differs from this value, compared with
	 * Objects.equals, forces a full lookup.
	 */
	private static String lastUsedLogin;

	/**
	 * Workers are keyed by token type, so a type whose libraries loaded once is reused instead of
	 * loaded again.
	 */
	public HashMap<String, TokenWorker> tokenWorkers = new HashMap<String, TokenWorker>();

	/**
	 * When non-null, the token type, PUK, serial and worker are taken from this map instead of
	 * from the JavaScript call.
	 */
	public Map<String, Object> desktopInfo;
	
	public SmartTokenProcessor(LogJApplet parentApplet) {
		super(parentApplet);
	}

	public SmartTokenProcessor(LogJApplet parentApplet, Map<String, Object> desktopInfo) {
		super(parentApplet);
		this.desktopInfo = desktopInfo;
	}

	@SneakyThrows
	private TokenWorker initializeTokenWorker(String tokenType, HashMap<String, String> tokenLibraries) {
		TokenWorker tokenWorker;
		try {
			tokenWorker = new TokenWorker(tokenType, tokenLibraries, parentApplet.isDebugEnabled());
			if (tokenWorker.isLibsLoaded()) {
				tokenWorkers.put(tokenType, tokenWorker);
			} else {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_LIBS);
			}
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_TOKEN_LIBS);
		}
		return tokenWorker;
	}

	public void findTokensByLogin(String login) {
		// Uses the default JavaScript function name.
		findTokensByLogin(login, "requestTokenLibsByLogin");
	}

	/**
	 * 
	 * @param params - can contains "login" & "jsTokenLibsByLoginFuncName" - if js
	 *               function have custom name
	 * @return never false - if can't find token throws CryptoException
	 */
	public synchronized boolean findTokensByLogin(HashMap<String, Object> params) {
		// Returns true only on success, because every failure is thrown.
		String login = (String) params.get("login");
		String functionName = (String) params.get("jsTokenLibsByLoginFuncName");
		outDebug("+++!!!+++ jsTokenLibsByLoginFuncName "+functionName);
		findTokensByLogin(login, functionName != null ? functionName : "requestTokenLibsByLogin");
		return true;
	}

	/**
	 * The first path does a full lookup when nothing is cached or the login changed. The second
	 * path lists tokens again from the cached library and only confirms that the cached serial is
	 * still present. Errors are mapped as follows: a CryptokiException becomes a wrapper error
	 * carrying its CKR code, a CryptoException passes through, and anything else becomes a
	 * token-init error.
	 */
	@SneakyThrows
	public void findTokensByLogin(String login, String functionName) {
		// Starts empty, so on the cached path the not-found error carries an empty serial.
		String cryptokiSn = "";
		try {
			boolean matched = false;
			if (lastUsedTokens == null || !Objects.equals(login, lastUsedLogin)) {
				String tokenLibPath = "";
				HashMap<String, String> tokenLibraries;
				String tokenType, cryptokiPuk;

				if (desktopInfo != null) {
					LogHelper.outDebug(SmartTokenProcessor.class, "Try load by Desktop info");
					TokenWorker tokenWorker;
					tokenType = (String) desktopInfo.get("tokenType");
					cryptokiPuk = (String) desktopInfo.get("tokenPUK");
					cryptokiSn = (String) desktopInfo.get("tokenSN");
					tokenWorker = (TokenWorker) desktopInfo.get("tokenWorker");
					// The worker is stored under tokenType so the lookup below finds it, which is
					// why the library map can stay empty.
					tokenWorkers.put(tokenType, tokenWorker);
					tokenLibraries = new HashMap<String, String>();
				} else {
					// The JavaScript function receives the login, a fixed second argument and the
					// OS name. Its reply is parsed into a key-value map by TokenXmlHelper.
					String jsTokensData = JSHelper.callJSFunction(parentApplet, functionName, new String[] {login, "3",
					OSHelper.getOSName() });
					HashMap<String, String> tData = TokenXmlHelper.parseTokenData(jsTokensData);
					cryptokiSn = tData.get("USB_SN");
					cryptokiPuk = tData.get("USB_PUK");
					tokenType = tData.get("USB_TYPEID");
					String userId = tData.get("USERID");
					tokenLibraries = new HashMap<>();

					// Only entries whose keys start with "wrapper_lib" or "token_lib_" are passed
					// as libraries. For example "token_lib_1" is kept and "USB_SN" is dropped.
					for (String key : tData.keySet()) {

						if (key.startsWith("wrapper_lib") || key.startsWith("token_lib_")) {
							tokenLibraries.put(key, tData.get(key));
						}

					}
				}
				TokenWorker tokenWorker = tokenWorkers.get(tokenType);
				if (tokenWorker == null) {
					tokenWorker = initializeTokenWorker(tokenType, tokenLibraries);
				}
				// The library path is read only from a worker whose libraries loaded. A null or
				// empty path ends the lookup with a wrapper error.
				if (tokenWorker.isLibsLoaded()) {
					tokenLibPath = tokenWorker.getSmartTokenLibPath();
				}
				if (tokenLibPath == null || tokenLibPath.isEmpty()) {
					throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER, "Token lib is not defined");
				}
				CryptokiLogger.setParrentApplet(parentApplet);
				LogHelper.outDebug(SmartTokenProcessor.class, "Load device info, tokenLib - " + tokenLibPath);
				List<TokenDescription> tds = TokenManager.listTokenDescriptions(tokenLibPath);

				LogHelper.outDebug(SmartTokenProcessor.class, "Device info, list - " + tds);
				// Serials are compared after trimming both sides. The loop does not break, so if
				// several devices match, the last one is the one cached.
				for (TokenDescription tokenDescription : tds) {
					String uIdString = tokenDescription.uidString.trim();
					String token_Sn = cryptokiSn.trim();
					LogHelper.outDebug(SmartTokenProcessor.class, "Find token by SN - " + cryptokiSn + "\nDevice: "
							+ uIdString + ", tokenSN: " + token_Sn);
					if (tokenDescription.uidString.trim().equals(cryptokiSn.trim())) {

						TokenManager tokenManager = new TokenManager(tokenLibPath);

						// The PUK and library path are stored on the cached description, because
						// later operations read dllName and puk from it.
						lastUsedTokens = tokenDescription;
						lastUsedTokens.puk = cryptokiPuk;
						lastUsedTokens.dllName = tokenLibPath;
						lastUsedLogin = login;
						tokenManager.close();
						matched = true;
					}
				}
			} else {
				// Only checks that the cached serial is still attached; the cache itself is left
				// unchanged.
				LogHelper.outDebug(SmartTokenProcessor.class, "Try load by lastUsedTokens");
				List<TokenDescription> tds = TokenManager.listTokenDescriptions(lastUsedTokens.dllName);
				for (TokenDescription tokenDescription : tds) {
					if (tokenDescription.uidString.trim().equals(lastUsedTokens.uidString.trim())) {
						matched = true;
					}
				}
			}
			// Reached on both paths, so a missing token always ends in a not-found error.
			if (!matched) {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_NOTFOUND, cryptokiSn);
			}
		} catch (CryptokiException e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER, String.valueOf(e.getCKR()));
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_TOKEN_INIT);
		}
	}

	/**
	 * Logs in with the current PIN, validates the new one, then calls setPIN. A non-zero return
	 * code becomes a wrapper error carrying that code. The method returns the string "true" on
	 * success.
	 */
	public String changePassword(String login, String pin, String newPin) throws CryptoException {
		outDebug("changePassword");
		findTokensByLogin(login);
		CryptokiLogger.setParrentApplet(parentApplet);
		TokenManager tokenManager = new TokenManager(lastUsedTokens.dllName);
		try {
			tokenManager.login2(pin);
			tokenManager.validateNewPassword(newPin);
			CryptokiLogger.debug("changePassword");
			int setPinResult = tokenManager.session.setPIN(pin, newPin);
			if (setPinResult != 0) {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER, String.valueOf(setPinResult));
			}
		} finally {
			tokenManager.close();
		}
		return "true";
	}

	/**
	 * With newPin null, the token is reinitialised with its PUK and rootPin becomes the user PIN;
	 * new keys are generated, a certificate request is built, and the new keys are promoted. With
	 * newPin set, reinitialisation is skipped, newPin is stored, and the request is signed with
	 * the current key instead.
	 */
	public Map<String, String> generateCertificateRequest(String login, String rootPin, String email,
			boolean needEncrypt, String newPin) throws Exception {
		findTokensByLogin(login);
		CryptokiLogger.setParrentApplet(parentApplet);
		TokenManager tokenManager = new TokenManager(lastUsedTokens.dllName);

		Map<String, String> result = new HashMap<String, String>();

		try {
		if (newPin == null) {
			// Validates rootPin before initToken, which under PKCS#11 clears the token, so a
			// rejected PIN leaves the token untouched.
			tokenManager.validateNewPassword(rootPin);
			// Reinitialize the token with its PUK and set the root pin
			String uidString = lastUsedTokens.uidString;
			String puk = lastUsedTokens.puk;
			CryptokiLogger.debug("BIGIN reInitialize");
			tokenManager.token = TokenManager.findTokenBySerial(uidString, tokenManager.cryptoki);
			if (tokenManager.token == null) {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_NOTFOUND_SN, uidString);
			}
			CryptokiLogger.debug(" token reInitialize");
			// PKCS#11 token initialisation fails while sessions are open on the slot, so all
			// sessions are closed first.
			tokenManager.token.getSlot().CloseAllSessions();
			try {
				String decodedPuk = TokenSecrets.decodePuk(puk);
				CryptokiLogger.debug(" token session init "
						+ tokenManager.token.getSlot().initToken(decodedPuk, tokenManager.token.getInfo().getLabel()));
				tokenManager.token.getSlot().CloseAllSessions();
				tokenManager.session = tokenManager.token.openSession(6, null, null);
				// A non-zero login result with the decoded PUK is reported as "Wrong PUK", and a
				// failed initPIN reports its own return code.
				int loginResult = tokenManager.session.login(0, decodedPuk);
				CryptokiLogger.debug(" token session nRes " + loginResult);
				if (loginResult != 0) {
					throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER, "Wrong PUK");
				}
				int initPinResult = tokenManager.session.initPIN(rootPin);
				if (initPinResult != 0) {
					throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER, String.valueOf(initPinResult));
				}
				tokenManager.tokenSerial = uidString;
			} finally {
				// Runs whether or not reinitialisation succeeded, so the PUK session is always
				// ended.
				tokenManager.session.logout();
				tokenManager.session.close();
			}
		}
		} catch (Exception e) {
			// Closes the manager here because the later finally block is never reached when this
			// phase fails.
			tokenManager.close();
			throw e;
		}

		try {

			tokenManager.login2(rootPin);

			tokenManager.generateRsaKeyPair(login, needEncrypt, DEFAULT_KEY_LEN);

			// Subject fields: fixed country, the login as CN, fixed O and OU values, and the email
			// or "-" when it is null.
			X500NameBuilder builder = new X500NameBuilder(BCStyle.INSTANCE);
			builder.addRDN(BCStyle.C, "UA");
			builder.addRDN(BCStyle.CN, login);
			builder.addRDN(BCStyle.O, "CS");
			builder.addRDN(BCStyle.E, email == null ? "-" : email);
			builder.addRDN(BCStyle.OU, "IFOBS");

			X500Name certificateSpec = builder.build();
			// The requested certificate is valid from now until one year later.
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.YEAR, 1);

			if (newPin != null) {
				tokenManager.validateNewPassword(newPin);
				tokenManager.storeNewPassword(newPin);
			}
			// The request is created over the public and private keys found with the argument
			// true, and converted to bytes by BouncyCastleHelper.
			byte[] clientCertRequest = BouncyCastleHelper.certRequestToBytes(tokenManager.createCertificate(
					certificateSpec, new Date(), cal.getTime(), tokenManager.findPublicKey(true), tokenManager.findPrivateKey(true)));

			// Result keys: "hCertRequest" holds the Base64-encoded request, and "hCertRequestHash"
			// holds the SHA-1 hash computed by the helper.
			String publicKeyHash = BouncyCastleHelper.getPublicSHA1Hash(clientCertRequest);
			result.put("hCertRequest", Base64Helper.encodeToStr64(clientCertRequest));
			result.put("hCertRequestHash", publicKeyHash);

			// A null signature is treated as a signing failure and thrown as a wrapper error.
			if (newPin != null) {
				byte[] signedRequest = tokenManager.signWithCurrentKey(clientCertRequest);
				if (signedRequest == null) throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER, "Signing failed");
				result.put("CertRequestSign", Base64Helper.encodeToStr64(signedRequest));
			} else {
				tokenManager.promoteNewKeys();
			}

		}

		finally {
			tokenManager.close();
		}

		return result;

	}

	/**
	 * Logs in with the PIN and returns the token's certificate, closing the manager in every case.
	 */
	public X509Certificate getCurrentCertificate(String login, String pin) throws CryptoException, CertificateException {
		findTokensByLogin(login);
		CryptokiLogger.setParrentApplet(parentApplet);
		TokenManager tokenManager = new TokenManager(lastUsedTokens.dllName);
		try {
			tokenManager.login2(pin);
			return tokenManager.getCertificate();
		} finally {
			tokenManager.close();
		}
	}

	/**
	 * Confirms that the supplied PEM certificate matches a key on the token before importing it.
	 * It signs a fixed test message with that key and verifies the signature, using RSA with MD5,
	 * against the certificate. The private key chosen depends on whether a new password is stored
	 * on the manager. The returned map is always empty.
	 */
	public Map<String, String> saveCert(String login, String pin, String newPin, byte[] base64Data)
			throws CryptoException, IOException, NoSuchAlgorithmException, InvalidKeySpecException {
		outDebug("saveCert");
		Map<String, String> result = new HashMap<String, String>();

		findTokensByLogin(login);
		CryptokiLogger.setParrentApplet(parentApplet);
		TokenManager manager = new TokenManager(lastUsedTokens.dllName);
		try {
			outDebug(" try open");
			manager.login2(pin);

			final X509CertificateHolder certHolder = BouncyCastleHelper.readPemCert(base64Data);
			outDebug(" certHolder " );

			// Sign example message with private key to check that correct certificate was
			// imported to token (exactly)

			RSAPrivateKey privateKey = manager.findPrivateKey(manager.getNewPassword()!= null);
			byte[] signature = manager.signWithKey("1234567890".getBytes(), privateKey);
			boolean verifySign = BouncyCastleHelper.verifyRSASign("1234567890".getBytes(), signature, certHolder,
					BouncyCastleSignHelper.TYPE_RSAwithMd5);
			
			// On a mismatch the certificate is logged and rejected, and neither the PIN change nor
			// the import runs.
			if (!verifySign) {
				outDebug(new String(base64Data));
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGCERT, "");
			}
			
			// The PIN change happens before the import, so a failed change leaves the certificate
			// unimported.
			manager.changePin(pin, newPin);
			manager.importCertificate(base64Data);


		} finally {
			manager.close();
		}
		return result;
	}

	/**
	 * Signs with the current key, then returns the signature as Base64 and the certificate serial
	 * in lowercase hexadecimal; for example, serial 255 becomes "ff".
	 */
	public Map<String, String> signData(byte[] data, String login, String pin)
			throws CryptoException, CertificateException {
		Map<String, String> result = new HashMap<String, String>();
		findTokensByLogin(login);
		CryptokiLogger.setParrentApplet(parentApplet);
		TokenManager manager = new TokenManager(lastUsedTokens.dllName);
		try {
			manager.login2(pin);

			byte[] signed = manager.signWithCurrentKey(data);
			if (signed == null) throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER, "Signing failed");

			String base64Signature = new String(Base64Helper.encode(signed));

			X509Certificate cert = manager.getCertificate();

			result.put("hSignature", base64Signature);
			result.put("hCertSerialNumber", cert.getSerialNumber().toString(16));
		} finally {
			manager.close();
		}
		return result;
	}

}
