/*
 * Wraps the RSA crypter from CrypterFactory for applet use. Each public method asks the factory
 * for a fresh crypter, sets properties on it (some taken from the parent applet), and then
 * delegates to it. The methods cover initialising and checking a key container, filling
 * certificate or request hashes, generating a key pair from request parameters, and signing data.
 * signData relies on checkKeys, so every signature is made by a crypter that has first been
 * initialised with the key checks.
 */
package com.cs.crypto.applet.processor;

import com.cs.crypto.applet.base.LogJApplet;
import com.cs.crypto.commons.AbstractCrypter;
import com.cs.crypto.commons.CrypterFactory;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.keycontainer.AbstractKeysContainer;
import com.cs.crypto.commons.keycontainer.KeyCrypterTypeEnum;
import com.cs.crypto.commons.tObjects.CertTypeEnum;
import com.cs.crypto.rsa.CryptoAlgType;
import com.cs.crypto.rsa.RSACryptoObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.common.util.values.EventModule;

public class RSAProcessor extends AbstractProcessor {

	public RSAProcessor(LogJApplet parentApplet) {
		super(parentApplet);
	}

	/**
	 * Initialises a crypter with only the server date set, so none of the certificate checks
	 * configured in checkKeys are requested. The first init argument is null, and the key
	 * container is the only input.
	 */
	public AbstractCrypter checkCertReq(AbstractKeysContainer kc){
		AbstractCrypter ac = CrypterFactory.getInstance().bornCrypter(KeyCrypterTypeEnum.RSA, "applet", null);
		
		ac.updateProperty("serverDate", parentApplet.getServerDate());

		ac.init(null, kc);
		
		return ac;
	}
	
	/**
	 * All properties must be set before init, because init is where the crypter reads them. If
	 * parentApplet is null, the date and remaining-days properties are never set and
	 * needCheckIfExpired stays false.
	 */
	public AbstractCrypter checkKeys(AbstractKeysContainer kc) {

		AbstractCrypter ac = CrypterFactory.getInstance().bornCrypter(KeyCrypterTypeEnum.RSA, "applet", null);
		ac.updateProperty("certCheckEnabled", "true");
		
		boolean needCheckIfExpired = false;
		
		if(parentApplet!=null){
			ac.updateProperty("serverDate", parentApplet.getServerDate());
			// Passed as a decimal string, for example 30 becomes "30".
			ac.updateProperty("certDaysRemaining", String.valueOf(parentApplet.getIntLocalParam("crypto.certRemainingDays").intValue()));
			needCheckIfExpired = EventModule.parseBoolean(parentApplet.getObjLocalParam("crypto.need.check.if.expired"));
		}
		
		System.out.println("PARAM_NEED_CHECK_IF_EXPIRED = "+needCheckIfExpired);
		
		ac.updateProperty("needCheckIfExpired", needCheckIfExpired);

		ac.init(null, kc);
		
		return ac;
	}

	/**
	 * The crypter is not initialised here. It only computes the hashes and returns the container
	 * it gets back.
	 */
	public AbstractKeysContainer fillCertHash(AbstractKeysContainer keysContainer) throws CryptoException{
		AbstractCrypter ac = CrypterFactory.getInstance().bornCrypter(KeyCrypterTypeEnum.RSA, "applet", null);
		return ac.fillCertHashes(keysContainer);
	}
	
	public AbstractKeysContainer fillRequestHash(AbstractKeysContainer keysContainer) throws CryptoException{
		AbstractCrypter ac  = CrypterFactory.getInstance().bornCrypter(KeyCrypterTypeEnum.RSA, "applet", null);
		return ac.fillRequestHashes(keysContainer);
	}
	
	/**
	 * Uses the default certificate type constant and is otherwise identical to the four-argument
	 * overload.
	 */
	public AbstractKeysContainer genRSAKeys(HashMap<String, Object> params, Date cretificateStartDate, Date cretificateExpirationDate) throws CryptoException {
		return genRSAKeys(params, cretificateStartDate, cretificateExpirationDate, CertTypeEnum.IFOBS);
	}

	public AbstractKeysContainer genRSAKeys(HashMap<String, Object> params, Date cretificateStartDate, Date cretificateExpirationDate, CertTypeEnum certType) throws CryptoException {
		HashMap<String, Object>  keysToGenerate = new HashMap<>();
		
		// newKeysPsw takes precedence. When only keysPsw is present, that value is used. When
		// neither is present, a null password is stored under "keyspsw".
		String keysPsw = (String) params.get("newKeysPsw");
		
		if(keysPsw == null)
			keysPsw = (String) params.get("keysPsw");
		
		keysToGenerate.put("keyspsw", keysPsw);
		keysToGenerate.put("keyscn", params.get("login"));
		keysToGenerate.put("email", "-");
		keysToGenerate.put("organization", "IFOBS_CLIENT");
		keysToGenerate.put("country", "UA");
		keysToGenerate.put("ifobs", certType);
		// Key length and certainty come from the parent applet's local parameters, so parentApplet
		// must be non-null here.
		keysToGenerate.put("keygenlength", parentApplet.getIntLocalParam("crypto.key.length"));
		keysToGenerate.put("keygencerteinity", parentApplet.getIntLocalParam("crypto.key.certeinity"));
		keysToGenerate.put("keystartdate", cretificateStartDate);
		keysToGenerate.put("keyexpdate", cretificateExpirationDate);

		return CrypterFactory.getInstance().bornCrypter(KeyCrypterTypeEnum.RSA, "applet", null).generateKeys(keysToGenerate);
	}
	
	public Map<String, String> signData(AbstractKeysContainer kc, byte[] data, CryptoAlgType signType) {
		AbstractCrypter ac = checkKeys(kc);
		
		// A null signType falls back to RSA with MD5.
		if(signType == null)
			signType = CryptoAlgType.RSAwithMd5;
		
		RSACryptoObject initData = new RSACryptoObject();
		initData.setData(data);
		initData.setSignType(signType);

		// The raw signature bytes are Base64-encoded before being placed in the result map.
		byte[] signBytes = ac.signData(initData).getData();
		
		String sign = new String(Base64Helper.encode(signBytes));

		HashMap<String, String> resp = new HashMap<String, String>();
		resp.put("hSignature", sign);
		resp.put("hCertSerialNumber", ac.getKeysContainer().getCertKey().getExtKeyId());
		
		// soonExpirationDate is read back after init. It is added to the result as a
		// day-month-year string only when the crypter set it.
		Date expDate = (Date)ac.getProperty("soonExpirationDate");
		if(expDate!=null){
			resp.put("soonExpDate", IOHelper.getDateDDMMYYY(expDate));
		}
		
		return resp;
	}

}
