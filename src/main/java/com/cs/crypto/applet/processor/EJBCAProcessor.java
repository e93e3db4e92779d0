/*
 * Creates keys, certificates and signatures for a user, using either PKCS#12 key files on disk or
 * a smart token. Each map-taking "contract" method reads string entries by fixed keys, calls the
 * typed overload of the same name and turns the result into JSON through JSonHelper. For files,
 * generateKeysPKCS12 writes a LOGIN_not_certified.p12 store and returns a PKCS#10 request.
 * authorizeNewKeyFile combines the key at keyPath with the issued certificate into LOGIN.p12,
 * archives any earlier LOGIN.p12 under a timestamped name and deletes the input file. Token
 * methods build a fresh SmartTokenProcessor on every call from the shared parentApplet and
 * desktopInfo, and turn its CryptokiException into CryptoException. checkKey and tokenCheckKey
 * also read parentApplet's server date.
 */
package com.cs.crypto.applet.processor;

import shared.crypto.cert.CertificateValue;
import shared.crypto.util.codec.Base64Codec;

import com.cs.crypto.applet.base.LogJApplet;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.CertificateHelper;
import com.cs.crypto.commons.helpers.FilenameUtils;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.helpers.JSonHelper;
import com.cs.crypto.commons.helpers.LogHelper;
import com.cs.crypto.commons.helpers.TimeHelper;
import com.cs.crypto.rsa.AvtorRSAHelper;
import com.cs.crypto.rsa.BouncyCastleHelper;
import com.talnevel.pkcs11lib.CryptokiException;

import java.io.File;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.common.util.values.EventModule;

import lombok.SneakyThrows;

import java.security.cert.CertificateFactory;

import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.Pkcs10Request;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;

public class EJBCAProcessor extends AbstractProcessor {

	/**
	 * Stays null when the applet constructor is used; it is handed to every SmartTokenProcessor
	 * this class creates.
	 */
	public Map<String, Object> desktopInfo = null;

	/**
	 * Applet-backed instance; desktopInfo keeps its null default.
	 */
	public EJBCAProcessor(LogJApplet pApplet) {
		super(pApplet);
	}

	/**
	 * Desktop-backed instance: passes null as the applet to AbstractProcessor and keeps the given
	 * map for the token processors.
	 */
	public EJBCAProcessor(final Map<String, Object> desktopInfo) {
		super(null);
		this.desktopInfo = desktopInfo;
	}

	/**
	 * Builds the certified store path from the folder that FilenameUtils.getFullPath yields for
	 * keyPath plus the checked, upper-cased login; login "user1" gives "USER1.p12" in that folder.
	 */
	public static String getAuthKeyPath(final String keyPath,
			final String login) {
		return FilenameUtils.getFullPath(keyPath)
				+ checkLoginFileName(login).toUpperCase() + ".p12";
	}

	/**
	 * Same folder rule as getAuthKeyPath, with a different suffix: login "user1" gives
	 * "USER1_not_certified.p12". The generate and regenerate methods always write their new key
	 * here, whatever file keyPath itself names.
	 */
	public static String getNotAuthKeyPath(final String keyPath,
			final String login) {
		return FilenameUtils.getFullPath(keyPath)
				+ checkLoginFileName(login).toUpperCase()
				+ "_not_certified.p12";
	}

	/**
	 * Makes sure the login can be used as a plain file name inside the key
	 * folder.
	 */
	private static String checkLoginFileName(final String login) {
		// Rejects '/', '\\', the platform separator and NUL, so the login cannot step out of the
		// key folder or cut the name short; "a/b" throws IllegalArgumentException. A null login is
		// not rejected here and is returned as is.
		if (login != null
				&& (login.indexOf('/') >= 0 || login.indexOf('\\') >= 0
						|| login.indexOf(File.separatorChar) >= 0
						|| login.indexOf('\0') >= 0))
			throw new IllegalArgumentException("Invalid login: " + login);
		return login;
	}

	/**
	 * Downloads the issuer certificate from the CA URL stored in the user
	 * certificate, or returns null when no such URL is present.
	 */
	private X509Certificate loadIssuerCertificate(
			X509Certificate pUserCertificate) throws CryptoException {
		X509Certificate rIssuerCertificate = null;
		try {
			// Any failure, in the URL lookup or in the download, is logged with outError and
			// rethrown as CRYPTO_ERR_KEYS_IO, so callers never see the original exception type.
			// When the certificate has no CA URL the result is null, and callers pass that null
			// straight on to verifyCertificateSign.
			String lIssuerCertificateURL = CertificateHelper
					.getCACertURL(pUserCertificate);
			if (lIssuerCertificateURL != null) {
				rIssuerCertificate = CertificateHelper
						.downloadCertificate(lIssuerCertificateURL);
			}
		} catch (Exception e) {
			outError(e, false);
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
		}
		return rIssuerCertificate;
	}

	/**
	 * authorizeNewKeyFile implementation for the contract
	 * 
	 * @return OK string
	 * @throws CryptoException
	 */
	public String authorizeNewKeyFile(Map<String, Object> params)
			throws CryptoException {
		try {
			// Reads keyPath, keysPsw, login and auth_user_cert from the map. Every failure,
			// including a CryptoException from the typed overload, is logged and reported as
			// CRYPTO_ERR_KEYS_IO.
			String keyPath = (String) params.get("keyPath");
			String keysPsw = (String) params.get("keysPsw");
			authorizeNewKeyFile((String) params.get("login"), keysPsw, keyPath,
					(String) params.get("auth_user_cert"));
			return JSonHelper.mapToOKJSonResult();
		} catch (Exception e) {
			e.printStackTrace();
			outError(e, true);
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
		}
	}

	/**
	 * authorizeNewKeyFile implementation
	 * 
	 * @param pLogin
	 * @param pKeysPsw
	 * @param pKeyPath
	 * @param pAuthUserCertBase64
	 * @throws CryptoException
	 */
	public void authorizeNewKeyFile(String pLogin, String pKeysPsw,
			String pKeyPath, String pAuthUserCertBase64) throws CryptoException {
		try {
			// Checked first, so a bad login fails before any key is read or any file is renamed or
			// written.
			checkLoginFileName(pLogin);

			// The private key is read with the current password, and the new store is built with
			// that same password. All bytes are ready before the first file operation, so a wrong
			// password or an unreadable certificate leaves the disk unchanged.
			PrivateKey lUserKey = AvtorRSAHelper.loadPKCS12File(pKeyPath,
					pKeysPsw, pLogin);
			byte[] lAuthCertificate = AvtorRSAHelper
					.getFineCertFromCA(pAuthUserCertBase64);
			byte[] lAuthCertPKCS12 = AvtorRSAHelper.generateUserKey(lUserKey,
					lAuthCertificate, pKeysPsw, pLogin);

			String lDirPath = IOHelper.dirPathFromFilePath(pKeyPath);

			// Despite its local name, this is the certified LOGIN.p12 path, the file about to be
			// replaced.
			File lNotAuthKeyFile = new File(getAuthKeyPath(pKeyPath, pLogin));

			// Archive name from the raw login (not upper-cased) plus a time stamp, e.g. login
			// "user1" becomes "user1_05_03_2024_141502.p12". Its resolution is one second.
			File lOldAuthKeyFile = new File(lDirPath + File.separator + pLogin
					+ TimeHelper.easyDateFormat("_dd_MM_yyyy_HHmmss", new Date()) + ".p12");

			// The existing certified store is moved aside before the new one is written, so the
			// earlier certificate is kept in the archive file.
			if (lNotAuthKeyFile.exists() && lNotAuthKeyFile.isFile())
				IOHelper.renameFile(lNotAuthKeyFile, lOldAuthKeyFile, null);

			IOHelper.bytesToFile(getAuthKeyPath(pKeyPath, pLogin),
					lAuthCertPKCS12);

			// Removes the input store only after bytesToFile has returned. If writing throws, this
			// line is skipped and the input file remains. The boolean result of delete is not
			// checked.
			new File(pKeyPath).delete();
		} catch (Exception e) {
			e.printStackTrace();
			// The cause is only printed; callers always get CRYPTO_ERR_KEYS_IO.
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
		}
	}

	/**
	 * changePswFile implementation
	 * 
	 * @return OK string
	 * @throws CryptoException
	 */
	public String changePswFile(String pLogin, String pKeysPsw,
			String pNewKeysPsw, String pKeyPath) throws CryptoException {
		try {
			// Re-protects the store at pKeyPath with pNewKeysPsw through the RSA helper. The
			// literal "true" is returned as plain text, not as a JSON result.
			AvtorRSAHelper.changePasswordPKCS12File(pKeyPath, pKeysPsw,
					pNewKeysPsw);
			return "true";
		} catch (Exception e) {
			e.printStackTrace();
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
		}
	}

	/**
	 * changePswFile implementation for the contract
	 * 
	 * @param pParams
	 * @return OK string
	 * @throws CryptoException
	 */
	public String changePswFile(final HashMap<String, Object> pParams)
			throws CryptoException {
		// Here keysPsw is the current password and newKeysPsw the new one. The token methods use
		// other key names.
		String lKeyPath = (String) (pParams.get("keyPath"));
		String lKeysPsw = (String) (pParams.get("keysPsw"));
		String lNewKeysPsw = (String) (pParams.get("newKeysPsw"));
		String lLogin = (String) pParams.get("login");
		try {
			// A CryptoException from the overload is wrapped again, with the same code, after
			// outError logs it.
			changePswFile(lLogin, lKeysPsw, lNewKeysPsw, lKeyPath);
			return "true";
		} catch (Exception e) {
			e.printStackTrace();
			outError(e, true);
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
		}
	}

	/**
	 * checkKey implementation for the contract
	 * 
	 * @return OK string
	 * @throws CryptoException
	 */
	@SneakyThrows
	public String checkKey(final Map<String, Object> params) {
		try {
			// Loads only the certificate from the store. A wrong keysPsw or an unreadable file
			// fails here and ends as CRYPTO_ERR_KEYS_IO.
			Certificate lUserCertificate = AvtorRSAHelper
					.loadCertificatePKCS12File((String) params.get("keyPath"),
							(String) params.get("keysPsw"));

			// Re-parses the library certificate through the JDK X.509 factory, so JDK and
			// CertificateHelper calls can read dates, serial and extensions.
			X509Certificate lUserX509 = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(
					lUserCertificate.getEncoded()));

			X509Certificate lIssuerX509 = loadIssuerCertificate(lUserX509);

			CertificateHelper.verifyCertificateSign(lUserX509, lIssuerX509);

			String lOCSPServerURL = CertificateHelper
					.getOCSPURL(lUserX509);

			// The status starts as REVOKED and becomes OK only if one check passes. OCSP is asked
			// first, and the CRL check runs only when OCSP returns false, because ||
			// short-circuits.
			HashMap rMap = new HashMap();
			rMap.put("key_validation_status", "REVOKED");
			if ((CertificateHelper.validateCertificateOCSP(lIssuerX509,
					lUserX509.getSerialNumber(), lOCSPServerURL))
					|| (CertificateHelper.verifyCertificateCRLs(lUserX509,
							lIssuerX509, null)))
				rMap.put("key_validation_status", "OK");
			// Expiry is judged against the server date when the applet has one, otherwise against
			// the local clock. A certificate whose notAfter is before that moment gives
			// hUserCertValid "0" and certexp "1".
			Date lNow = parentApplet.getServerDate() != null ? parentApplet.getServerDate() : new Date();
			boolean lCertExpired = lNow.after(lUserX509.getNotAfter());
			String lCertBase64 = new String(Base64Codec.encode(lUserX509
					.getEncoded()));

			// These flags are written as constant "1". Only hUserCertValid and certexp vary, both
			// from the expiry test above.
			rMap.put("hOverallCheckResult", "1");
			rMap.put("hUserPrivateKeyFound", "1");
			rMap.put("hUserPrivateKeyPasswordIsOK", "1");
			rMap.put("hCertAndPrivateIsPair", "1");
			rMap.put("hRootCertFound", "1");
			rMap.put("hRootCertValid", "1");
			rMap.put("hUserCertFound", "1");
			rMap.put("hUserCertValid", lCertExpired ? "0" : "1");
			rMap.put("hUserCertIssuedByRoot", "1");
			rMap.put("certexp", lCertExpired ? "1" : "0");
			rMap.put("hCertBody", "-----BEGIN CERTIFICATE-----\n" + lCertBase64
					+ "\n-----END CERTIFICATE-----");
			// Plain lower-case hex of the serial, e.g. 255 becomes "ff". The signing methods
			// instead pass this value through EventModule.formatSerialNumber.
			rMap.put("hCertSerialNumber", lUserX509
					.getSerialNumber().toString(16));
			rMap.put("certstartdate",
					String.valueOf(lUserX509.getNotBefore()));
			rMap.put("certenddate", String.valueOf(lUserX509.getNotAfter()));
			// packClientSystemInfo receives the map last, before it is turned into JSON.
			packClientSystemInfo(rMap);
			return JSonHelper.mapToJSonResult(rMap);
		} catch (Exception e) {
			e.printStackTrace();
			outError(e, false);
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
		}

	}

	/**
	 * generateKeysPKCS12 implementation for the contract
	 * 
	 * @return OK string
	 * @throws CryptoException
	 */
	public String generateKeysPKCS12(Map<String, Object> params)
			throws CryptoException {
		try {
			// Reads keyPath, keysPsw, login, user_email and the three auth_* entries. The request
			// map from the overload is returned as JSON.
			String keyPath = (String) params.get("keyPath");
			String keysPsw = (String) params.get("keysPsw");
			final String login = (String) params.get("login");
			final String user_email = (String) params.get("user_email");
			return JSonHelper.mapToJSonResult(generateKeysPKCS12(
					login,
					keysPsw,
					keyPath,
					user_email,
					(String) params.get("auth_orgunit"),
					(String) params.get("auth_organization"),
					(String) params.get("auth_state")));
		} catch (Exception e) {
			e.printStackTrace();
			outError(e, false);
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
		}
	}

	/**
	 * generateKeysPKCS12 implementation
	 * 
	 * @param pLogin
	 * @param pKeysPsw
	 * @param pKeyPath
	 * @param pUserMail
	 * @param pUserOrgUnit
	 * @param pUserOrg
	 * @param pUserState
	 * @return certificate request data
	 */
	@SneakyThrows
	public Map<String, String> generateKeysPKCS12(String pLogin,
			String pKeysPsw, String pKeyPath, String pUserMail,
			String pUserOrgUnit, String pUserOrg, String pUserState) {
		try {
			Pkcs10Request lCertRequest;
			// Creates the new key pair and writes it, protected by pKeysPsw, to the not-certified
			// path built from pKeyPath and the login, not to pKeyPath itself.
			lCertRequest = AvtorRSAHelper.generateUserKey(pLogin, pKeysPsw,
					getNotAuthKeyPath(pKeyPath, pLogin), pUserMail,
					pUserOrgUnit, pUserOrg, pUserState);
			byte[] lCertRequestBytes = lCertRequest.getEncoded();
			// Gets the public key by re-encoding the request as a certificate. The SHA-1 digest of
			// those key bytes becomes hCertRequestHash, next to the Base64 DER request in
			// hCertRequest.
			byte[] lPublicKeyBytes = (new Certificate(lCertRequest
					.getEncodedAsCert())).getPublicKey();
			String lPublicHash = BouncyCastleHelper
					.doSha1Hash(lPublicKeyBytes);
			HashMap<String,String> params = new HashMap<String, String>();
			params.put("hCertRequest",
					Base64Helper.encodeToStr64(lCertRequestBytes));
			params.put("hCertRequestHash", lPublicHash);
			return params;
		} catch (Exception p_ex) {
			p_ex.printStackTrace();
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
		}
	}

	/**
	 * Despite its name, this hashes nothing: it returns the Base64 of the raw public key taken
	 * from the certificate in the store. Any failure becomes CRYPTO_ERR_KEYS_NOCERTREQUEST, after
	 * outError logs it.
	 */
	@SneakyThrows
	public String getPublicHash(String p_key_path, String pKeysPsw) {
		try {
			byte[] publicKey = AvtorRSAHelper.loadCertificatePKCS12File(
					p_key_path, pKeysPsw).getPublicKey();
			return Base64Helper.encodeToStr64(publicKey);
		} catch (Exception p_ex) {
			p_ex.printStackTrace();
			outError(p_ex, true);
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOCERTREQUEST);
		}
	}

	/**
	 * regenerateKeysPKCS12 implementation for the contract
	 * 
	 * @return OK string
	 * @throws CryptoException
	 */
	@SneakyThrows
	public String regenerateKeysPKCS12(Map<String, Object> params) {
		try {
			// keysPsw opens the existing store at keyPath; newKeysPsw protects the newly generated
			// key.
			final String lKeyPath = (String) params.get("keyPath");
			final String lKeysPsw = (String) params.get("keysPsw");
			final String lNewKeysPsw = (String) params.get("newKeysPsw");
			final String lLogin = (String) params.get("login");
			final String lUserMail = (String) params.get("user_email");
			final String lUserOrgUnit = (String) params.get("auth_orgunit");
			final String lUserOrg = (String) params.get("auth_organization");
			final String lUserState = (String) params.get("auth_state");
			// The new key is generated and written to the not-certified path before the old store
			// is opened. A wrong old password therefore fails after that new file already exists.
			Pkcs10Request lCertRequest = AvtorRSAHelper.generateUserKey(
					lLogin, lNewKeysPsw, getNotAuthKeyPath(lKeyPath, lLogin),
					lUserMail, lUserOrgUnit, lUserOrg, lUserState);

			// The request is wrapped by CertificateHelper. These wrapped bytes, not the raw DER,
			// are hashed, signed and returned.
			byte[] lCertRequestBytes = CertificateHelper.wrapCertRequestBytes(
							lCertRequest.getEncoded()).getBytes();
			String lPublicHash = BouncyCastleHelper
					.getPublicSHA1Hash(lCertRequestBytes);

			// Signs the wrapped request with the old private key, so the response holds the new
			// request plus a signature over it from the key currently held.
			PrivateKey lUserKey = AvtorRSAHelper.loadPKCS12File(lKeyPath,
					lKeysPsw, lLogin);
			byte[] lCertRequestSignBytes = AvtorRSAHelper.createRawSign(lUserKey,
					lCertRequestBytes);

			HashMap<String, String> rMap = new HashMap<String, String>();
			rMap.put("hCertRequest",
					Base64Helper.encodeToStr64(lCertRequestBytes));
			rMap.put("hCertRequestHash", lPublicHash);
			rMap.put("CertRequestSign",
					Base64Helper.encodeToStr64(lCertRequestSignBytes));
			return JSonHelper.mapToJSonResult(rMap);
		} catch (Exception e) {
			e.printStackTrace();
			outError(e, true);
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
		}
	}

	/**
	 * regenerateKeysPKCS12 implementation
	 * 
	 * @param pLogin
	 * @param pUserKeysPsw
	 * @param pNewUserKeysPsw
	 * @param pKeyPath
	 * @param pUserMail
	 * @param pUserOrgUnit
	 * @param pUserOrg
	 * @param pUserState
	 * @return certificate request data
	 */
	@SneakyThrows
	public Map<String,String> regenerateKeysPKCS12(String pLogin,
			String pUserKeysPsw, String pNewUserKeysPsw, String pKeyPath,
			String pUserMail, String pUserOrgUnit, String pUserOrg,
			String pUserState) {
		try {

			// Same steps and order as the map-taking overload above, but the map is returned
			// rather than serialized and no outError logging is done on failure.
			Pkcs10Request lCertRequest = AvtorRSAHelper.generateUserKey(
					pLogin, pNewUserKeysPsw,
					getNotAuthKeyPath(pKeyPath, pLogin), pUserMail,
					pUserOrgUnit, pUserOrg, pUserState);

			byte[] lCertRequestBytes = CertificateHelper.wrapCertRequestBytes(
					lCertRequest.getEncoded()).getBytes();
			String lPublicHash = BouncyCastleHelper
					.getPublicSHA1Hash(lCertRequestBytes);

			PrivateKey lUserKey = AvtorRSAHelper.loadPKCS12File(pKeyPath,
					pUserKeysPsw, pLogin);
			byte[] lCertRequestSignBytes = AvtorRSAHelper.createRawSign(lUserKey,
					lCertRequestBytes);

			HashMap<String, String> rMap = new HashMap<String, String>();
			rMap.put("hCertRequest",
					Base64Helper.encodeToStr64(lCertRequestBytes));
			rMap.put("hCertRequestHash", lPublicHash);
			rMap.put("CertRequestSign",
					Base64Helper.encodeToStr64(lCertRequestSignBytes));
			return rMap;
		} catch (Exception e) {
			e.printStackTrace();
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
		}
	}

	/**
	 * signCmsOneFile implementation
	 * 
	 * @return signature data
	 */
	public Map<String,String> signCmsOneFile(String pLogin, String pKeysPsw,
			String pKeyPath, byte[] pDataToSignBytes) {

		// Key and certificate come from the same store and password. No catch is present, so
		// helper exceptions reach the caller unchanged.
		PrivateKey lUserKey = AvtorRSAHelper.loadPKCS12File(
				pKeyPath, pKeysPsw, pLogin);
		Certificate lUserCert = AvtorRSAHelper.loadCertificatePKCS12File(
				pKeyPath, pKeysPsw);
		// Builds a CMS signature over the caller's bytes with the certificate's encoding passed
		// in. hSignature holds its Base64 form.
		byte[] lCmsSignBytes = AvtorRSAHelper.addCmsSign(lUserKey,
				lUserCert.getEncoded(), pDataToSignBytes);
		String lSignBase64 = new String(Base64Helper.encode(lCmsSignBytes));
		HashMap<String, String> rMap = new HashMap<String, String>();
		rMap.put("hSignature", lSignBase64);
		// The serial is turned into lower-case hex and then passed through
		// EventModule.formatSerialNumber, so it may differ from the plain hex that checkKey
		// reports.
		rMap.put(
				"hCertSerialNumber",
				EventModule.formatSerialNumber((new CertificateValue(
						lUserCert.getEncoded())).getSerialNumber()
						.toString(16).toLowerCase()));
		return rMap;
	}

	/**
	 * signCmsOneToken implementation
	 * 
	 * @return signature data
	 */
	public Map<String, String> signCmsOneToken(String pLogin, String pKeysPsw,
			String pTokenLabel, byte[] pDataToSignBytes) {

		// The certificate is read first because getPKCS11Key takes it to find the matching key on
		// the token named by pTokenLabel.
		Certificate lUserCertificate = AvtorRSAHelper
				.getPKCS11Cert(pTokenLabel);
		PrivateKey lUserKey = AvtorRSAHelper.getPKCS11Key(
				pTokenLabel, pKeysPsw, lUserCertificate);

		byte[] lCmsSignBytes = AvtorRSAHelper.addCmsSign(lUserKey,
				lUserCertificate.getEncoded(), pDataToSignBytes);
		String lSignBase64 = new String(Base64Helper.encode(lCmsSignBytes));
		HashMap<String, String> rMap = new HashMap<String, String>();
		rMap.put("hSignature", lSignBase64);
		rMap.put(
				"hCertSerialNumber",
				EventModule.formatSerialNumber((new CertificateValue(
						lUserCertificate.getEncoded())).getSerialNumber()
						.toString(16).toLowerCase()));
		return rMap;
	}

	/**
	 * signOneFile implementation
	 * 
	 * @param p_login
	 * @param p_keysPsw
	 * @param p_keyPath
	 * @param p_dataToSign
	 * @param p_dataToSignEncoding
	 * @return signature data
	 */
	@SneakyThrows
	public Map<String, String> signOneFile(String p_login, String p_keysPsw,
			String p_keyPath, String p_dataToSign, String p_dataToSignEncoding) {
		// A null or blank encoding falls back to UTF-8, e.g. "  " signs the UTF-8 bytes. An
		// unknown charset name throws UnsupportedEncodingException, which @SneakyThrows lets
		// through undeclared.
		byte[] dataToSignBytes = p_dataToSign
				.getBytes((p_dataToSignEncoding == null || p_dataToSignEncoding
						.trim().length() == 0) ? "UTF-8"
						: p_dataToSignEncoding);
		PrivateKey lUserKey = AvtorRSAHelper.loadPKCS12File(
				p_keyPath, p_keysPsw, p_login);
		Certificate lUserCert = AvtorRSAHelper.loadCertificatePKCS12File(
				p_keyPath, p_keysPsw);
		// Unlike signCmsOneFile, this is a raw signature of the bytes, with no CMS wrapping.
		byte[] lSignBytes = AvtorRSAHelper.createRawSign(lUserKey,
				dataToSignBytes);
		String lSignBase64 = new String(Base64Helper.encode(lSignBytes));
		HashMap<String, String> rMap = new HashMap<String, String>();
		rMap.put("hSignature", lSignBase64);
		rMap.put(
				"hCertSerialNumber",
				EventModule.formatSerialNumber((new CertificateValue(
						lUserCert.getEncoded())).getSerialNumber()
						.toString(16).toLowerCase()));
		return rMap;
	}

	/**
	 * sign_file implementation for the contract
	 * 
	 * @return OK string
	 * @throws CryptoException
	 */
	public String sign_file(final HashMap<String, Object> pParams) {
		// No catch here: any failure from signOneFile, including a null dataToSign, propagates as
		// thrown.
		final String lLogin = (String) pParams.get("login");
		final String lKeyPath = (String) pParams.get("keyPath");
		final String lKeysPsw = (String) pParams.get("keysPsw");

		final String lDataToSign = (String) pParams.get("dataToSign");
		final String lDataToSignEncoding = (String) pParams
				.get("dataToSignEncoding");
		final Map<String, String> lSignOneFileRes = signOneFile(lLogin, lKeysPsw,
				lKeyPath, lDataToSign, lDataToSignEncoding);
		return JSonHelper.mapToJSonResult(lSignOneFileRes);
	}

	/**
	 * sign_token implementation for the contract
	 * 
	 * @return OK string
	 * @throws CryptoException
	 */
	public String sign_token(final HashMap<String, Object> pParams) {
		// login and keysPsw go to the token. There is no keyPath, since the key lives on the
		// token.
		final String lLogin = (String) pParams.get("login");
		final String lKeysPsw = (String) pParams.get("keysPsw");
		final String lDataToSign = (String) pParams.get("dataToSign");
		final String lDataToSignEncoding = (String) pParams
				.get("dataToSignEncoding");
		
		final Map<String, String> lSignTokenRes = sign_token(lLogin, lKeysPsw,
				lDataToSign, lDataToSignEncoding);
		return JSonHelper.mapToJSonResult(lSignTokenRes);
	}

	/**
	 * A null or blank encoding defaults to cp1251 here, not the UTF-8 used by signOneFile, so the
	 * same text can produce different bytes on the two paths.
	 */
	@SneakyThrows
	public Map<String, String> sign_token(final String pLogin,
			final String pKeysPsw, String pDataToSign,
			String pDataToSignEncoding) {
		try {

			byte[] lDataToSignBytes = pDataToSign
					.getBytes((pDataToSignEncoding == null || pDataToSignEncoding
							.trim().length() == 0) ? "cp1251"
							: pDataToSignEncoding);
			
			// Writes the unencoded text being signed to the debug log.
			LogHelper.outDebug(EJBCAProcessor.class, " SIGN - " + pDataToSign);
			
			// Errors are mapped the same way in all token methods: a CryptokiException becomes
			// CRYPTO_ERR_TOKEN_WRAPPER carrying its return code, a CryptoException passes through
			// with its own code, and anything else becomes the wrapper code with its message. The
			// narrower catches must come before catch (Exception).
			return new SmartTokenProcessor(parentApplet, desktopInfo)
					.signData(lDataToSignBytes, pLogin, pKeysPsw);
		} catch (CryptokiException e) {
			throw new CryptoException(
					CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER,
					String.valueOf(e.getCKR()));
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoException(
					CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER,
					e.getMessage());
		}
	}

	/**
	 * tokenAuthorizeNewKey implementation for the contract
	 * 
	 * @return OK string
	 * @throws CryptoException
	 */
	public String tokenAuthorizeNewKey(final HashMap<String, Object> pParams) {
		// Key names are swapped compared with the file methods: oldKeysPsw is the current
		// password, and keysPsw is the new one.
		final String lLogin = (String) pParams.get("login");
		final String lOldPassword = (String) pParams.get("oldKeysPsw");
		final String lNewPassword = (String) pParams.get("keysPsw");
		final String userCertificatBase64 = (String) pParams
				.get("auth_user_cert");
		tokenAuthorizeNewKey(lLogin, lOldPassword, lNewPassword,
				userCertificatBase64);
		return JSonHelper.mapToOKJSonResult();
	}

	/**
	 * tokenAuthorizeNewKey implementation
	 * 
	 * @return result map
	 */
	@SneakyThrows
	public Map<String, String> tokenAuthorizeNewKey(final String pLogin,
			final String pOldPassword, final String pNewPassword,
			String pUserCertificatBase64) {
		final SmartTokenProcessor smartTokenProcessor = new SmartTokenProcessor(parentApplet, desktopInfo);
		try {
			// The certificate arrives in Base64 and is decoded before saveCert stores it on the
			// token, under both passwords.
			byte[] userCertificatBytes = Base64Codec.decode(pUserCertificatBase64);
			return smartTokenProcessor
					.saveCert(pLogin, pOldPassword,
							pNewPassword, userCertificatBytes);
		} catch (CryptokiException e) {
			throw new CryptoException(
					CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER,
					String.valueOf(e.getCKR()));
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			outError(e, true);
			throw new CryptoException(
					CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER,
					e.getMessage());
		}

	}

	/**
	 * tokenChangePsw implementation for the contract
	 * 
	 * @return OK string
	 * @throws CryptoException
	 */
	public String tokenChangePsw(final HashMap<String, Object> params) {
		// Here keysPsw is the current password and newKeysPsw the new one, the opposite of
		// tokenAuthorizeNewKey.
		final String lOldPassword = (String) params.get("keysPsw");
		final String lNewPassword = (String) params.get("newKeysPsw");
		final String lLogin = (String) params.get("login");
		return tokenChangePsw(lLogin, lOldPassword, lNewPassword);
	}

	/**
	 * tokenChangePsw implementation
	 * 
	 * @return OK string
	 */
	@SneakyThrows
	public String tokenChangePsw(String pLogin, String pOldPassword,
			String pNewPassword) {
		try {
			// The token processor's string result is returned unchanged, with no JSON wrapping.
			return new SmartTokenProcessor(parentApplet, desktopInfo)
					.changePassword(pLogin, pOldPassword, pNewPassword);
		} catch (CryptokiException e) {
			throw new CryptoException(
					CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER,
					String.valueOf(e.getCKR()));
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoException(
					CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER,
					e.getMessage());
		}
	}

	/**
	 * tokenCheckKey implementation for the contract
	 * 
	 * @return OK string
	 * @throws CryptoException
	 */
	public String tokenCheckKey(final HashMap<String, Object> pParams) {
		final String lLogin = (String) pParams.get("login");
		final String lKeysPsw = (String) pParams.get("keysPsw");
		return JSonHelper.mapToJSonResult(tokenCheckKey(lLogin, lKeysPsw));
	}

	/**
	 * tokenCheckKey implementation
	 * 
	 * @return key check data
	 */
	@SneakyThrows
	public Map<String, String> tokenCheckKey(final String pLogin,
			final String pKeysPsw) {
		SmartTokenProcessor lTokenProcessor = new SmartTokenProcessor(parentApplet, desktopInfo);
		try {
			
			// A null certificate from the token is reported as CRYPTO_ERR_TOKEN_CERTNOTFOUND. It
			// passes the CryptoException catch unchanged, and so does the CRYPTO_ERR_KEYS_IO from
			// loadIssuerCertificate.
			X509Certificate lUserX509 = lTokenProcessor.getCurrentCertificate(pLogin,
					pKeysPsw);
			if (lUserX509 == null)
				throw new CryptoException(
						CryptoMsgEnum.CRYPTO_ERR_TOKEN_CERTNOTFOUND);
			
			X509Certificate lIssuerX509 = loadIssuerCertificate(lUserX509);

			CertificateHelper.verifyCertificateSign(lUserX509, lIssuerX509);

			String lOCSPServerURL = CertificateHelper
					.getOCSPURL(lUserX509);
			// From here on, the result is built exactly as in checkKey: status from OCSP first,
			// then CRL; expiry against the server date; constant flags; PEM-style body; hex
			// serial.
			HashMap rMap = new HashMap();
			rMap.put("key_validation_status", "REVOKED");
			if ((CertificateHelper.validateCertificateOCSP(lIssuerX509,
					lUserX509.getSerialNumber(), lOCSPServerURL))
					|| (CertificateHelper.verifyCertificateCRLs(lUserX509,
							lIssuerX509, null)))
				rMap.put("key_validation_status", "OK");
			Date lNow = parentApplet.getServerDate() != null ? parentApplet.getServerDate() : new Date();
			boolean lCertExpired = lNow.after(lUserX509.getNotAfter());

			String lCertBase64 = new String(Base64Codec.encode(lUserX509
					.getEncoded()));

			rMap.put("hOverallCheckResult", "1");
			rMap.put("hUserPrivateKeyFound", "1");
			rMap.put("hUserPrivateKeyPasswordIsOK", "1");
			rMap.put("hCertAndPrivateIsPair", "1");
			rMap.put("hRootCertFound", "1");
			rMap.put("hRootCertValid", "1");
			rMap.put("hUserCertFound", "1");
			rMap.put("hUserCertValid", lCertExpired ? "0" : "1");
			rMap.put("hUserCertIssuedByRoot", "1");
			rMap.put("certexp", lCertExpired ? "1" : "0");
			rMap.put("hCertBody", "-----BEGIN CERTIFICATE-----\n" + lCertBase64
					+ "\n-----END CERTIFICATE-----");
			rMap.put("hCertSerialNumber", lUserX509
					.getSerialNumber().toString(16));
			rMap.put("certstartdate",
					String.valueOf(lUserX509.getNotBefore()));
			rMap.put("certenddate", String.valueOf(lUserX509.getNotAfter()));
			packClientSystemInfo(rMap);
			return rMap;
			
		} catch (CryptokiException e) {
			throw new CryptoException(
					CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER,
					String.valueOf(e.getCKR()));
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			outError(e, false);
			throw new CryptoException(
					CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER,
					e.getMessage());
		}
	}

	/**
	 * tokenGenerateKeysPKCS12 implementation for the contract
	 * 
	 * @return OK string
	 * @throws CryptoException
	 */
	public String tokenGenerateKeysPKCS12(final Map<String, Object> pParams) {
		String lKeysPsw = (String) (pParams.get("keysPsw"));
		String lLogin = (String) (pParams.get("login"));
		String lUserMail = (String) (pParams.get("user_email"));
		// exportable is matched without regard to case: "TRUE" or "true" give true, while "yes" or
		// a missing entry give false.
		String lExportableVal = (String) pParams.get("exportable");
		boolean lExportable = lExportableVal != null ? "true"
				.equals(lExportableVal.toLowerCase()) : false;
		return JSonHelper.mapToJSonResult(tokenGenerateKeysPKCS12(
				lLogin, lKeysPsw, lUserMail, lExportable));
	}

	/**
	 * tokenGenerateKeysPKCS12 implementation
	 * 
	 * @return certificate request data
	 */
	@SneakyThrows
	public Map<String, String> tokenGenerateKeysPKCS12(String pLogin,
			String pKeysPsw, String pUserMail, boolean pExportable) {
		try {

			// Passes null as the last argument, where tokenRegenerateKeysPKCS12 passes the new
			// password. That argument is the only difference between the two token request paths.
			return (new SmartTokenProcessor(parentApplet, desktopInfo))
					.generateCertificateRequest(pLogin, pKeysPsw, pUserMail,
							pExportable, null);

		} catch (CryptokiException e) {
			throw new CryptoException(
					CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER,
					String.valueOf(e.getCKR()));
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			outError(e, true);
			throw new CryptoException(
					CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER,
					e.getMessage());
		}
	}

	/**
	 * tokenRegenerateKeysPKCS12 implementation for the contract
	 * 
	 * @return OK string
	 * @throws CryptoException
	 */
	public String tokenRegenerateKeysPKCS12(final Map<String, Object> pParams) {
		// oldKeysPsw is the current password and keysPsw the new one, the reverse of the
		// file-based regenerateKeysPKCS12.
		String lKeysPsw = (String) (pParams.get("oldKeysPsw"));
		String lNewKeysPsw = (String) (pParams.get("keysPsw"));
		String lLogin = (String) (pParams.get("login"));
		String lUserMail = (String) (pParams.get("user_email"));
		String lExportableVal = (String) pParams.get("exportable");
		boolean lExportable = lExportableVal != null ? "true"
				.equals(lExportableVal.toLowerCase()) : false;
		return JSonHelper.mapToJSonResult(tokenRegenerateKeysPKCS12(
				lLogin, lKeysPsw, lNewKeysPsw, lUserMail, lExportable));
	}

	/**
	 * tokenRegenerateKeysPKCS12 implementation
	 * 
	 * @return certificate request data
	 */
	@SneakyThrows
	public Map<String, String> tokenRegenerateKeysPKCS12(String pLogin,
			String pKeysPsw, String pNewKeysPsw, String pUserMail,
			boolean pExportable) {
		try {
			// The same token call as tokenGenerateKeysPKCS12, but with pNewKeysPsw as the last
			// argument instead of null.
			SmartTokenProcessor tkWrapper = new SmartTokenProcessor(parentApplet, desktopInfo);
			return tkWrapper.generateCertificateRequest(pLogin, pKeysPsw,
					pUserMail, pExportable, pNewKeysPsw);
		} catch (CryptokiException e) {
			throw new CryptoException(
					CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER,
					String.valueOf(e.getCKR()));
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			outError(e, true);
			throw new CryptoException(
					CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER,
					e.getMessage());
		}

	}

}
