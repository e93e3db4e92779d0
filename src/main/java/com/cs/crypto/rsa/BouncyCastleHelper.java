package com.cs.crypto.rsa;

import A.A.B.B_2;
import A.A.B.E.K;
import A.A.B.G.N;
import A.A.B.G.S;
import A.A.E.A.M;
import A.A.E.A.U;
import A.A.E.A.Z;
import A.A.E.A.b;
import A.A.E.A.c;
import A.A.E.A.d;
import A.A.E.E.A_2;
import A.A.E.FA;
import A.A.E.I.E;
import A.A.E.I.G;
import A.A.E.I.I;
import A.A.E.I.J;
import A.A.E.K_2;
import A.A.E.NA;
import A.A.E.RA;
import A.A.E.W;
import A.A.E.g;
import A.A.E.o_2;
import A.A.E.u_2;
import A.A.E.y;
import A.A.F.A.B;
import A.A.F.A.D;
import A.A.F.F;
import A.A.H.A.C;

import com.cipher.ccx509.core.crypto.DSTUSecureRandom;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.CertificateHelper;
import com.cs.crypto.commons.helpers.TimeHelper;
import com.cs.crypto.commons.keycontainer.Key;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

public class BouncyCastleHelper {

	public static byte[] certRequestToBytes(I certRequest) throws IOException{
		ByteArrayOutputStream dcoutBOS2 = new ByteArrayOutputStream();
		NA dcout = new NA(dcoutBOS2);
		dcout.A(certRequest);
		dcout.B();

		ByteArrayOutputStream bOS2 = new ByteArrayOutputStream();
		bOS2.write(CertificateHelper.CERT_REQUEST_BEGIN.getBytes());
		bOS2.write(characterWrap(new String(Base64Helper.encode(dcoutBOS2.toByteArray())), 64).getBytes());
		bOS2.write(CertificateHelper.CERT_REQUEST_END.getBytes());
		bOS2.close();
		return bOS2.toByteArray();
	}

	public static String characterWrap(String data, int lineLength) {
		StringBuffer sb = new StringBuffer(data);
		// each inserted line break shifts the following positions by one
		for (int pos = lineLength; pos < sb.length(); pos = pos + lineLength + 1) {
			sb.insert(pos, "\n");
		}
		return sb.toString();
	}

	public static byte[] createRSASign(byte[] original, PrivateKey privateKey, CryptoAlgType signType)
			throws CryptoException, SignatureException {
		RSAPrivateKey privateKeyTmp = (RSAPrivateKey) privateKey;
		S bcParamsKey = rsaPrivateKeyToBCRSAKeyParameters(privateKeyTmp);
		return BouncyCastleSignHelper.getInstance(signType).createRSASign(original, bcParamsKey);
	}

	public static String doSha1Hash(byte[] data) {
		K digest = new K();
		byte[] resBuf = new byte[digest.C()];
		digest.A(data, 0, data.length);
		digest.A(resBuf, 0);
		return new String(C.A(resBuf));
	}

	@SneakyThrows
	public static byte[] encryptPrivateKey(String pswd, N keyParams) {
		ByteArrayOutputStream bOS = new ByteArrayOutputStream();
		F pemWrt = new F(new OutputStreamWriter(bOS));

	    A.A.E.I.C priv = new A.A.E.I.C(keyParams.U(), keyParams.___2(), keyParams.T(),
	    		keyParams.W(), keyParams.V(), keyParams.Y(), keyParams.X(), keyParams.Z());
		
	    // encrypt the key using a password based encryption (PBE)
	    // algorithm - in this case DES-EDE3-CBC
	    J epki = new J(
	    		new U(new W("1.2.840.113549.1.1.1")),
	    		priv);
	    
	    DSTUSecureRandom secRnd = new DSTUSecureRandom();
	    B dstuPKCS8Gen = new B("DES-EDE3-CBC").A(secRnd);
	    pemWrt.A(new D(epki, dstuPKCS8Gen.A(pswd.toCharArray()) ) );    

	    pemWrt.flush();
	    pemWrt.close();
	    bOS.close();
	    return bOS.toByteArray();
	}

	public static I genCertRequest(A_2 dnSubject, B_2 pair, Date dateFrom, Date dateTill)
			throws Exception {
		U algId = new U(G.é);
		
		BigInteger modulus = ((S) pair.A()).U();
		BigInteger pubExponent = ((S)pair.A()).T();

		E pubKeyStruct = new E(modulus, pubExponent);
		d pubInfo = new d(algId, pubKeyStruct);
		
		// making attributes
		Set<b> jdkExtensions = new HashSet<b>();
	    if (dateFrom != null){
	    	String fmt = TimeHelper.easyDateFormat("ddMMyyyy", dateFrom);
	    	String edStr = "extcsd="+new String(Base64Helper.encodeToStr64(fmt.getBytes()));
	    	b ed = new b(b.Ď, false, new RA(edStr.getBytes()));
	    	jdkExtensions.add(ed);
	    }
	    if (dateTill != null){
	    	String fmt = TimeHelper.easyDateFormat("ddMMyyyy", dateTill);
	    	String edStr = "extced="+new String(Base64Helper.encodeToStr64(fmt.getBytes()));
	    	b ed = new b(b.Ā, false, new RA(edStr.getBytes()));
	    	jdkExtensions.add(ed);
	    }
    	A.A.E.d[] jce = jdkExtensions.toArray(new A.A.E.d[jdkExtensions.size()]);
    	A.A.E.I.A_2 extensionsWrapper = new A.A.E.I.A_2(
  	    		G.Å, new K_2(jce));

		/* CertificationRequest is the PKCS10 certification request.
		 * {
		 *    CertificationRequestInfo requestInfo;
		 *    AlgorithmIdentifier signatureAlgorithm;
		 *    DERBitString sign;
		 * }
		 */
		
		K_2 attributes = new K_2(extensionsWrapper);
		/* The CertificationRequestInfo object is the PKCS10 certificate request.
		 * {
		 *    DERInteger       version;
		 *    X500Principal    subject;
		 *    SubjectPublicKeyInfo publicKeyInfo;
		 * }
		 */
		A.A.E.I.B certReqInfo = new A.A.E.I.B(dnSubject, pubInfo, attributes);
		U signAlgId = new U(G.c);
		o_2 signature = signCertificationRequestInfo(certReqInfo, pair.B());

		return new I(certReqInfo, signAlgId, signature);
	}

	public static B_2 genKeyPair(byte[] seed, int length, int n) {
	    DSTUSecureRandom random = new DSTUSecureRandom();
	    if(seed != null){
	    	random.setSeed(seed);
	    }
		A.A.B.B.A_2 AGen = new A.A.B.B.A_2();
		AGen.A(new A.A.B.G.G(
			BigInteger.valueOf(17L), 
			random, 
			length, 
			n));
		return AGen.A();
	}

	public static String  generateCertFromPKCS10CR(A.A.I.C pkcs10cr, A.A.G.D certKEPRead, RSAPrivateKey netPrivateKey, 
			Integer serialINCr, boolean addCert, long daysCount, Date dateFrom)
					throws CryptoException, IOException, SignatureException, ParseException{
		Date dateTill = new Date(dateFrom.getTime());
		dateTill.setTime(dateTill.getTime()+(86400000L*daysCount));
		// the date extensions are read only from a request that passes verification
		boolean verified = false;
		try {
			pkcs10cr.D();
			verified = true;
		} catch (Exception e) {
		}

	    Date verifiedCE = dateFrom;
	    Date verifiedEDE = dateTill;
		A.A.E.I.A_2[] extensionsCR = verified ? pkcs10cr.A(G.Å) : null;
		if (extensionsCR != null && extensionsCR.length>0){
			A.A.E.d[] jdkExtensionCR = extensionsCR[0].Ë(); 
			for (A.A.E.d attr : jdkExtensionCR) {
				if (attr instanceof u_2){
					u_2 tmp = (u_2)attr;
					
					for (A.A.E.d value : tmp.Ĝ()) {
						if (value instanceof RA){
							String s = new String(((RA)value).Đ());
							if (s.startsWith("extcsd=")){
								String ds = s.substring("extcsd=".length());
								Date readed = TimeHelper.dateFromStr("ddMMyyyy", new String(Base64Helper.decode(ds)));
								verifiedCE = readed;
							} else if (s.startsWith("extced=")){
								String ds = s.substring("extced=".length());
								Date readed = TimeHelper.dateFromStr("ddMMyyyy", new String(Base64Helper.decode(ds)));
								verifiedEDE = readed;
							}
						}
					}
					
					
				}
			}
		}

	    //calendar for the current time of day
	    Calendar calendarFrom = Calendar.getInstance();
		calendarFrom.setTime(new Date());
		
		//calendar for cert notAfter
	    Calendar calendarTill = Calendar.getInstance();
	    calendarTill.setTime(verifiedEDE);
	    calendarTill.set(Calendar.HOUR_OF_DAY, calendarFrom.get(Calendar.HOUR_OF_DAY));
	    calendarTill.set(Calendar.MINUTE, calendarFrom.get(Calendar.MINUTE));
	    calendarTill.set(Calendar.SECOND, calendarFrom.get(Calendar.SECOND));
	    calendarTill.set(Calendar.MILLISECOND, calendarFrom.get(Calendar.MILLISECOND));
	    
		Date checkDateCE    = TimeHelper.dateToDateDDMMYYYY(  verifiedCE);

	    M certInfoBuilder = new M();
	    certInfoBuilder.A(new Z(new Date(checkDateCE.getTime())));
	    certInfoBuilder.B(new Z(new Date(calendarTill.getTime().getTime())));
	    certInfoBuilder.A(certKEPRead.C());
	    certInfoBuilder.B(pkcs10cr.C());
	    certInfoBuilder.A(new FA(serialINCr));
	    
	    
	    A.A.E.A.a_2 authKi = new A.A.E.A.a_2(certKEPRead.H());
	    A.A.E.A.N subjectCertI = new A.A.E.A.N(pkcs10cr.E().C());
	    //Basic constraints
	    A.A.E.A.W basicConstraints = new A.A.E.A.W(false);

	    @SuppressWarnings("static-access")
		b[] certExtension = new b[] { 
	    		new b(b.ÿ, false, new RA(authKi)), 
	    		new b(b.đ, false, new RA(subjectCertI)),
	    		new b(b.Ď, false, new RA(basicConstraints))
	    };

	    A.A.E.A.D extensionsI = new A.A.E.A.D(certExtension);
	    certInfoBuilder.A(extensionsI);
	    certInfoBuilder.A(pkcs10cr.E());

	    U signAlgI = new U(
	    		new W("1.2.840.113549.1.1.4"), 
	    		g.ɚ);
	    
	    certInfoBuilder.A(signAlgI);

	    c certInfo = certInfoBuilder.A();

		/*
		 * Now just sign the original certificate: Certificate::= SEQUENCE {
		 * tbsCertificate TBSCertificate, signatureAlgorithm
		 * AlgorithmIdentifier, signatureValue DERBitString }
		 */
		ByteArrayOutputStream tlOuts = new ByteArrayOutputStream();
		NA tool = new NA(tlOuts);
		tool.A(certInfo);
		byte[] certInfoBytes = tlOuts.toByteArray();

		RSAPrivateKey privateKey = (RSAPrivateKey) netPrivateKey;
		S bcParamsKey = BouncyCastleHelper.rsaPrivateKeyToBCRSAKeyParameters(privateKey);
		byte[] certSignature = BouncyCastleSignHelper.
				getInstance(BouncyCastleSignHelper.TYPE_RSAwithMd5).
				createRSASign(certInfoBytes,bcParamsKey);
		
		/*
		 * Certificate class contains a sequence of three objects: X509CertificateStructure, signatureAlgorithm
		 * and signatureValue
		 */
		y v = new y();
		v.A(certInfo);
		v.A(signAlgI);
		v.A(new o_2(certSignature));

		A.A.E.A.S x509cert = A.A.E.A.S.V(new u_2(v));
		
		ByteArrayOutputStream dcoutBOS = new ByteArrayOutputStream();
		NA dcout = new NA(dcoutBOS);
		dcout.A(x509cert);
		
	    byte[] certData = A.A.H.A.G.A(dcoutBOS.toByteArray());
	    String fResStr = null;
	    if (addCert){
	    	String header = "-----BEGIN CERTIFICATE-----";
	    	String footer = "-----END CERTIFICATE-----";
    		StringBuilder sb = new StringBuilder();
    		sb.append(header);
    		sb.append("\n");
    		sb.append(characterWrap(new String(certData), 64));
    		sb.append("\n");
    		sb.append(footer);
    		fResStr = sb.toString();
	    } else {
	    	fResStr = characterWrap(new String(certData), 64);
	    }
		return fResStr;
	}

	@SneakyThrows
	public static HashMap<String,Object> getCertProps(A.A.G.D certValue) {
		HashMap<String,Object> res = new HashMap<String,Object>();
		res.put("startDate", certValue.J());
		res.put("endDate", certValue.F());
		res.put("issuerSubject", certValue.A().toString());
		res.put("subject", certValue.C().toString());
		res.put("serial", certValue.G());
		try {
			res.put("publicSha1Hash", doSha1Hash(certValue.H().ª().C()));
		} catch (Exception e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
		}
		return res;
	}

	public static HashMap<String,Object> getCertProps(byte[] cert){
		return getCertProps(readPemCert(cert));
	}

	public static String getCertRequestHash(S pubKey)
			throws IOException {
		
		E pubKeyStruct = new E(pubKey.U(), pubKey.T());
		return doSha1Hash(pubKeyStruct.C());
	}

	public static HashMap<String, String> getCertificateFields(byte[] bytes) throws Exception{
		A.A.G.D readCert = readPemCert(bytes);
		HashMap<String, String> res = new HashMap<String, String>();
		res.put("SERIALNUMBER", String.valueOf(readCert.G())); 
		res.put("CERTVERSION", String.valueOf(readCert.D()));
		res.put("DATEFROM", TimeHelper.easyDateFormat("yyyyMMdd'T'HH:mm:ss", readCert.J()));
		res.put("DATETILL", TimeHelper.easyDateFormat("yyyyMMdd'T'HH:mm:ss", readCert.F()));
		res.put("CERTBODY", new String(bytes));

		res.put("STATE", getRDNValue(readCert.C().B(A.A.E.E.A.A_2.A_3)));
		res.put("LOCALITY", getRDNValue(readCert.C().B(A.A.E.E.A.A_2.K)));
		res.put("TITLE", getRDNValue(readCert.C().B(A.A.E.E.A.A_2.F)));
		
		res.put("COUNTRY", getRDNValue(readCert.C().B(A.A.E.E.A.A_2.O)));
		res.put("ORGANIZATION", getRDNValue(readCert.C().B(A.A.E.E.A.A_2.I)));
		res.put("ORGUNIT", getRDNValue(readCert.C().B(A.A.E.E.A.A_2.R)));
		res.put("NAME", getRDNValue(readCert.C().B(A.A.E.E.A.A_2.P)));
		res.put("EMAIL", getRDNValue(readCert.C().B(A.A.E.E.A.A_2.N)));
		res.put("BUSINESS_CATEGORY", getRDNValue(readCert.C().B(A.A.E.E.A.A_2.b)));

		Map<W, String> algs=new HashMap<W, String>();
		algs.put(new W("1.2.840.113549.1.1.2"), "MD2WITHRSA");
		algs.put(new W("1.2.840.113549.1.1.4"), "MD5WITHRSA");
		algs.put(new W("1.2.840.113549.1.1.5"), "SHA1WITHRSA");
		algs.put(new W("1.3.36.3.3.1.2"), "RIPEMD160WITHRSA");
		algs.put(new W("1.2.840.10040.4.3"), "SHA1WITHDSA");
		algs.put(new W("1.2.840.10045.4.1"), "SHA1WITHECDSA");
		res.put("SIGNATUREALGORITHM", algs.get(readCert.I().m()));
		
		return res;
	}

	@SneakyThrows
	public static String getPublicSHA1Hash(byte[] data) {
		byte[] fData = Base64Helper.isBase64Bytes(data) ? Base64Helper.decode(data) : data;
		InputStreamReader rd = new InputStreamReader(new ByteArrayInputStream(fData));
		A.A.F.C pmr = new A.A.F.C(rd);
		Object parsedRes = pmr.B();
		pmr.close();
		d pubKeyStruct;
		if (parsedRes instanceof A.A.I.C){
			A.A.I.C pkc = (A.A.I.C)parsedRes;
			pubKeyStruct = pkc.E();
		} else if (parsedRes instanceof A.A.G.D) {
			A.A.G.D cc = (A.A.G.D)parsedRes;
			pubKeyStruct = cc.H();
		} else {
			throw new Exception("Unknown byte structure!!! Read: "+((parsedRes == null) ? "NULL" : parsedRes.getClass()));
		}
		return doSha1Hash(pubKeyStruct.ª().C());
	}

	public static String getRDNValue(A.A.E.E.B[] rdNs) {
		String val = null;
		if (rdNs != null && rdNs.length>0 && rdNs[0].Ã()!=null){
			A.A.E.d acX = rdNs[0].Ã().Æ();
			if (acX != null){
				val = acX.toString();
			}
		}
		return val;
	}

	@SneakyThrows
	public static A.A.G.D readPemCert(byte[] fData) {
		try {
			InputStreamReader rd = new InputStreamReader(new ByteArrayInputStream(fData));
			A.A.F.C pmr = new A.A.F.C(rd);
			Object resReadObj = pmr.B();
			pmr.close();
			if (resReadObj instanceof A.A.G.D){
				return (A.A.G.D)resReadObj;
			} else {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTFOUNDCERT);
			}
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGCERT);
		}
	}

	@SneakyThrows
	public static A.A.I.C readPemCertRequest(byte[] fData) {
		try{
			InputStreamReader rd = new InputStreamReader(new ByteArrayInputStream(fData));
			A.A.F.C pmr = new A.A.F.C(rd);
			Object resReadObj = pmr.B();
			pmr.close();
			if (resReadObj instanceof A.A.I.C){
				return (A.A.I.C)resReadObj;
			} else {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_GEN_WRONG_CERTREQ);
			}
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_GEN_CERTERR);
		}
    }

	public static KeyPair readPemEncKeyPair(Key keyContainer) {
		return readPemEncKeyPair(keyContainer.getKeyBytes(), keyContainer.getKeyPsw(), keyContainer.getKeyName());
	}

	@SneakyThrows
	public static KeyPair readPemEncKeyPair(byte[] keyBytes, String readPassword, String containerName) {
		try{
			InputStreamReader rd = new InputStreamReader(new ByteArrayInputStream(keyBytes));
			A.A.F.C pmr = new A.A.F.C(rd);
			Object byteReadRes = pmr.B();
			pmr.close();
			
			if (byteReadRes instanceof A.A.F.B){
				try{
					A.A.F.J resObj = ((A.A.F.B)byteReadRes).A(
							new A.A.F.A.A_2().A(readPassword.toCharArray()));
					return new A.A.F.A.C().A(resObj);
				} catch (Exception e) {
					throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW, containerName);
				}
			} else if (byteReadRes instanceof A.A.F.J){
				return new A.A.F.A.C().A((A.A.F.J)byteReadRes);
			} else {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_INTEGRITY, containerName);
			}
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_INTEGRITY, containerName);
		}
	}

	public static S rsaPrivateKeyToBCRSAKeyParameters(
			RSAPrivateKey key) {
		if (key instanceof RSAPrivateCrtKey)
		{
			RSAPrivateCrtKey k = (RSAPrivateCrtKey)key;	
			return new N(k.getModulus(), k.getPublicExponent(), k.getPrivateExponent(), k.getPrimeP(), k.getPrimeQ(), k.getPrimeExponentP(), k.getPrimeExponentQ(), k.getCrtCoefficient());
		} else {
			return new S(true, key.getModulus(), key.getPrivateExponent());
		}
	}

	public static o_2 signCertificationRequestInfo(A.A.E.I.B info,
			A.A.B.G.F keyParams) throws CryptoException, IOException, SignatureException {
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		NA        DEROut = new NA(bOut);
		
		DEROut.A(info);
		// Extract the requestinfo in a byte array format for signing
		byte[] sigBytes = bOut.toByteArray();
		
		byte[] signRes =
			BouncyCastleSignHelper.
			getInstance(BouncyCastleSignHelper.TYPE_RSAwithMd5).
			createRSASign(sigBytes, keyParams);
		
		return new o_2(signRes);
	}

	public static S subjectPublicKeyInfoToBCRSAKeyParameters(d pubKey)
			throws IOException, NoSuchAlgorithmException,
			InvalidKeySpecException {
		
		byte[] encodedKey = pubKey.A().C();
        X509EncodedKeySpec p = new X509EncodedKeySpec(encodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance("rsa");
        RSAPublicKey rsaKey = (RSAPublicKey) keyFactory.generatePublic(p);
		return new S(false, rsaKey.getModulus(), rsaKey.getPublicExponent());
	}

	public static boolean verifyRSASign(byte[] perdictableSeed, byte[] suppliedSign, 
				A.A.G.D certValue, CryptoAlgType signType) throws CryptoException, IOException, NoSuchAlgorithmException, InvalidKeySpecException
	{
		S bcParamsKey = BouncyCastleHelper.subjectPublicKeyInfoToBCRSAKeyParameters(certValue.H());
		return BouncyCastleSignHelper.getInstance(signType).verifyRSASign(perdictableSeed, suppliedSign, bcParamsKey);
	}

	public static boolean verifyRSASign(byte[] perdictableSeed, byte[] suppliedSign, 
			RSAPublicKey suppliedKey, CryptoAlgType signType) throws CryptoException
	{
		S bcParamsKey = new S(false, suppliedKey.getModulus(), suppliedKey.getPublicExponent());
		return BouncyCastleSignHelper.getInstance(signType).verifyRSASign(perdictableSeed, suppliedSign, bcParamsKey);
	}

}
