/*
 * Builds and reads RSA key material, PKCS#10 certificate requests and X.509 certificates with
 * Bouncy Castle, returning PEM text, Base64 text or byte arrays. genKeyPair makes the pair.
 * genCertRequest puts the public key and optional validity dates into a request, signs it through
 * signCertificationRequestInfo, and certRequestToBytes renders it as PEM. generateCertFromPKCS10CR
 * reads such a request back, uses its date extensions only when its signature verifies, and issues
 * a certificate signed with the issuer's private key. Signing and the verifyRSASign methods go
 * through BouncyCastleSignHelper after converting JCA RSA keys to Bouncy Castle parameters, while
 * the readPem methods parse PEM input and turn failures into CryptoException codes.
 */
package com.cs.crypto.rsa;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.openssl.jcajce.JcePEMEncryptorBuilder;
import org.bouncycastle.openssl.jcajce.JcaMiscPEMGenerator;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.PEMWriter;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.util.encoders.Hex;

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

/**
 * Holds only static methods and no fields, so calls share no state.
 */
public class BouncyCastleHelper {

	/**
	 * DER-encodes the request, Base64-encodes it, wraps it at 64 characters and frames it with
	 * CertificateHelper's begin and end markers. No newline is inserted here between the markers
	 * and the body.
	 */
	public static byte[] certRequestToBytes(CertificationRequest certRequest) throws IOException{
		ByteArrayOutputStream dcoutBOS2 = new ByteArrayOutputStream();
		ASN1OutputStream dcout = ASN1OutputStream.create(dcoutBOS2, ASN1Encoding.DER);
		dcout.writeObject(certRequest);
		dcout.close();

		ByteArrayOutputStream bOS2 = new ByteArrayOutputStream();
		bOS2.write(CertificateHelper.CERT_REQUEST_BEGIN.getBytes());
		bOS2.write(characterWrap(new String(Base64Helper.encode(dcoutBOS2.toByteArray())), 64).getBytes());
		bOS2.write(CertificateHelper.CERT_REQUEST_END.getBytes());
		bOS2.close();
		return bOS2.toByteArray();
	}

	/**
	 * Inserts a newline after every lineLength characters of the original text, with no trailing
	 * newline. For 130 characters at lineLength 64, breaks land at positions 64 and 129, giving
	 * lines of 64, 64 and 2 characters. For exactly 128 characters only one break is made, because
	 * the loop stops before the end. lineLength must be at least 1: with zero, the text grows as
	 * fast as pos advances and the loop never ends.
	 */
	public static String characterWrap(String data, int lineLength) {
		StringBuffer sb = new StringBuffer(data);
		// each inserted line break shifts the following positions by one
		for (int pos = lineLength; pos < sb.length(); pos = pos + lineLength + 1) {
			sb.insert(pos, "\n");
		}
		return sb.toString();
	}

	/**
	 * The cast requires an RSA private key. The key is converted to CRT parameters when it exposes
	 * them, and signType chooses digest and identifier, so an unsupported type throws
	 * CryptoException from getInstance.
	 */
	public static byte[] createRSASign(byte[] original, PrivateKey privateKey, CryptoAlgType signType)
			throws CryptoException, SignatureException {
		RSAPrivateKey privateKeyTmp = (RSAPrivateKey) privateKey;
		RSAKeyParameters bcParamsKey = rsaPrivateKeyToBCRSAKeyParameters(privateKeyTmp);
		return BouncyCastleSignHelper.getInstance(signType).createRSASign(original, bcParamsKey);
	}

	/**
	 * Returns the 20-byte SHA-1 digest as 40 lowercase hex characters. An empty array still yields
	 * a digest.
	 */
	public static String doSha1Hash(byte[] data) {
		SHA1Digest digest = new SHA1Digest();
		byte[] resBuf = new byte[digest.getDigestSize()];
		digest.update(data, 0, data.length);
		digest.doFinal(resBuf, 0);
		return new String(Hex.encode(resBuf));
	}

	@SneakyThrows
	public static byte[] encryptPrivateKey(String pswd, RSAPrivateCrtKeyParameters keyParams) {
		ByteArrayOutputStream bOS = new ByteArrayOutputStream();
		PEMWriter pemWrt = new PEMWriter(new OutputStreamWriter(bOS));

	    org.bouncycastle.asn1.pkcs.RSAPrivateKey priv = new org.bouncycastle.asn1.pkcs.RSAPrivateKey(keyParams.getModulus(), keyParams.getPublicExponent(), keyParams.getExponent(),
	    		keyParams.getP(), keyParams.getQ(), keyParams.getDP(), keyParams.getDQ(), keyParams.getQInv());
		
	    // encrypt the key using a password based encryption (PBE)
	    // algorithm - in this case DES-EDE3-CBC
	    PrivateKeyInfo epki = new PrivateKeyInfo(
	    		new AlgorithmIdentifier(new ASN1ObjectIdentifier("1.2.840.113549.1.1.1")),
	    		priv);
	    
	    // Supplies the randomness the PEM encryptor needs for each call.
	    DSTUSecureRandom secRnd = new DSTUSecureRandom();
	    JcePEMEncryptorBuilder dstuPKCS8Gen = new JcePEMEncryptorBuilder("DES-EDE3-CBC").setProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider()).setSecureRandom(secRnd);
	    // A null pswd throws NullPointerException here, before anything is written.
	    pemWrt.writeObject(new JcaMiscPEMGenerator(epki, dstuPKCS8Gen.build(pswd.toCharArray()) ) );    

	    // The OutputStreamWriter buffers characters, so the writer must be flushed and closed
	    // before bOS is read, or the result is empty or cut short.
	    pemWrt.flush();
	    pemWrt.close();
	    bOS.close();
	    return bOS.toByteArray();
	}

	/**
	 * The casts require pair.getPublic() to be RSAKeyParameters. Each supplied date is formatted
	 * as ddMMyyyy, Base64-encoded, prefixed with extcsd= or extced= and carried as the value of a
	 * non-critical extension inside a pkcs-9 extensionRequest attribute. generateCertFromPKCS10CR
	 * finds these values by prefix, not by extension identifier. With both dates null, the
	 * attribute still holds an empty set.
	 */
	public static CertificationRequest genCertRequest(X500Name dnSubject, AsymmetricCipherKeyPair pair, Date dateFrom, Date dateTill)
			throws Exception {
		AlgorithmIdentifier algId = new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption);
		
		BigInteger modulus = ((RSAKeyParameters) pair.getPublic()).getModulus();
		BigInteger pubExponent = ((RSAKeyParameters)pair.getPublic()).getExponent();

		org.bouncycastle.asn1.pkcs.RSAPublicKey pubKeyStruct = new org.bouncycastle.asn1.pkcs.RSAPublicKey(modulus, pubExponent);
		SubjectPublicKeyInfo pubInfo = new SubjectPublicKeyInfo(algId, pubKeyStruct);
		
		// making attributes
		Set<Extension> jdkExtensions = new HashSet<Extension>();
	    // The start date uses the basic-constraints identifier only as a container. The reader
	    // recognises it by the extcsd= text alone.
	    if (dateFrom != null){
	    	String fmt = TimeHelper.easyDateFormat("ddMMyyyy", dateFrom);
	    	String edStr = "extcsd="+new String(Base64Helper.encodeToStr64(fmt.getBytes()));
	    	Extension ed = new Extension(Extension.basicConstraints, false, new DEROctetString(edStr.getBytes()));
	    	jdkExtensions.add(ed);
	    }
	    if (dateTill != null){
	    	String fmt = TimeHelper.easyDateFormat("ddMMyyyy", dateTill);
	    	String edStr = "extced="+new String(Base64Helper.encodeToStr64(fmt.getBytes()));
	    	Extension ed = new Extension(Extension.privateKeyUsagePeriod, false, new DEROctetString(edStr.getBytes()));
	    	jdkExtensions.add(ed);
	    }
    	// The HashSet has no fixed order, which is harmless because the reader matches each value
    	// by prefix rather than by position.
    	ASN1Encodable[] jce = jdkExtensions.toArray(new ASN1Encodable[jdkExtensions.size()]);
    	org.bouncycastle.asn1.pkcs.Attribute extensionsWrapper = new org.bouncycastle.asn1.pkcs.Attribute(
  	    		PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, new DERSet(jce));

		/* CertificationRequest is the PKCS10 certification request.
		 * {
		 *    CertificationRequestInfo requestInfo;
		 *    AlgorithmIdentifier signatureAlgorithm;
		 *    DERBitString sign;
		 * }
		 */
		
		DERSet attributes = new DERSet(extensionsWrapper);
		/* The CertificationRequestInfo object is the PKCS10 certificate request.
		 * {
		 *    DERInteger       version;
		 *    X500Principal    subject;
		 *    SubjectPublicKeyInfo publicKeyInfo;
		 * }
		 */
		org.bouncycastle.asn1.pkcs.CertificationRequestInfo certReqInfo = new org.bouncycastle.asn1.pkcs.CertificationRequestInfo(dnSubject, pubInfo, attributes);
		// Must name the same algorithm that signCertificationRequestInfo uses, which always signs
		// with the RSAwithMd5 helper.
		AlgorithmIdentifier signAlgId = new AlgorithmIdentifier(PKCSObjectIdentifiers.md5WithRSAEncryption);
		// The signature covers the DER encoding of certReqInfo, so nothing in it may change after
		// this call.
		DERBitString signature = signCertificationRequestInfo(certReqInfo, pair.getPrivate());

		return new CertificationRequest(certReqInfo, signAlgId, signature);
	}

	/**
	 * Generates an RSA pair with public exponent 17, a modulus of length bits, and n as the prime
	 * certainty handed to the generator. A non-null seed is passed to setSeed before generation;
	 * null skips that step.
	 */
	public static AsymmetricCipherKeyPair genKeyPair(byte[] seed, int length, int n) {
	    DSTUSecureRandom random = new DSTUSecureRandom();
	    if(seed != null){
	    	random.setSeed(seed);
	    }
		org.bouncycastle.crypto.generators.RSAKeyPairGenerator AGen = new org.bouncycastle.crypto.generators.RSAKeyPairGenerator();
		AGen.init(new org.bouncycastle.crypto.params.RSAKeyGenerationParameters(
			BigInteger.valueOf(17L), 
			random, 
			length, 
			n));
		return AGen.generateKeyPair();
	}

	/**
	 * Issues a certificate for the request's subject and public key, with the issuer name and
	 * authority key identifier taken from certKEPRead and the signature made with netPrivateKey.
	 * Validity defaults to dateFrom through dateFrom plus daysCount days, and a request whose
	 * signature verifies can replace either end with its extcsd or extced value. dateFrom must not
	 * be null. The result is the Base64 DER certificate wrapped at 64 characters, framed with PEM
	 * markers only when addCert is true.
	 */
	public static String  generateCertFromPKCS10CR(PKCS10CertificationRequest pkcs10cr, X509CertificateHolder certKEPRead, RSAPrivateKey netPrivateKey, 
			Integer serialINCr, boolean addCert, long daysCount, Date dateFrom)
					throws CryptoException, IOException, SignatureException, ParseException{
		Date dateTill = new Date(dateFrom.getTime());
		// 86400000 ms is one day, so daysCount 30 adds 2,592,000,000 ms. The long literal keeps
		// the product from overflowing int.
		dateTill.setTime(dateTill.getTime()+(86400000L*daysCount));
		// the date extensions are read only from a request that passes verification
		boolean verified = false;
		// Any failure while building the verifier or checking the signature, such as a non-RSA
		// key, leaves verified false. The request's own dates are then ignored and the defaults
		// are kept.
		try {
			verified = pkcs10cr.isSignatureValid(new org.bouncycastle.operator.bc.BcRSAContentVerifierProviderBuilder(
					new org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder()).build(subjectPublicKeyInfoToBCRSAKeyParameters(pkcs10cr.getSubjectPublicKeyInfo())));
		} catch (Exception e) {
		}

	    Date verifiedCE = dateFrom;
	    Date verifiedEDE = dateTill;
		// Only the first extensionRequest attribute is read. Within it, only values parsed as
		// DLSequence are scanned, and only for octet strings whose text starts with a known
		// prefix.
		org.bouncycastle.asn1.pkcs.Attribute[] extensionsCR = verified ? pkcs10cr.getAttributes(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest) : null;
		if (extensionsCR != null && extensionsCR.length>0){
			ASN1Encodable[] jdkExtensionCR = extensionsCR[0].getAttributeValues(); 
			for (ASN1Encodable attr : jdkExtensionCR) {
				if (attr instanceof DLSequence){
					DLSequence tmp = (DLSequence)attr;
					
					for (ASN1Encodable value : tmp.toArray()) {
						if (value instanceof DEROctetString){
							String s = new String(((DEROctetString)value).getOctets());
							if (s.startsWith("extcsd=")){
								String ds = s.substring("extcsd=".length());
								// Later values with the same prefix overwrite earlier ones.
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
	    // notAfter keeps the calendar day of verifiedEDE but takes hour, minute, second and
	    // millisecond from the moment of issue.
	    calendarTill.setTime(verifiedEDE);
	    calendarTill.set(Calendar.HOUR_OF_DAY, calendarFrom.get(Calendar.HOUR_OF_DAY));
	    calendarTill.set(Calendar.MINUTE, calendarFrom.get(Calendar.MINUTE));
	    calendarTill.set(Calendar.SECOND, calendarFrom.get(Calendar.SECOND));
	    calendarTill.set(Calendar.MILLISECOND, calendarFrom.get(Calendar.MILLISECOND));
	    
		// notBefore gets no time-of-day adjustment. It comes from verifiedCE through TimeHelper.
		Date checkDateCE    = TimeHelper.dateToDateDDMMYYYY(  verifiedCE);

	    V3TBSCertificateGenerator certInfoBuilder = new V3TBSCertificateGenerator();
	    certInfoBuilder.setStartDate(new Time(new Date(checkDateCE.getTime())));
	    certInfoBuilder.setEndDate(new Time(new Date(calendarTill.getTime().getTime())));
	    certInfoBuilder.setIssuer(certKEPRead.getSubject());
	    certInfoBuilder.setSubject(pkcs10cr.getSubject());
	    // The Integer is unboxed for the long constructor, so a null serial throws
	    // NullPointerException.
	    certInfoBuilder.setSerialNumber(new ASN1Integer(serialINCr));
	    
	    
	    // The authority identifier is derived from the issuer certificate's key info. The subject
	    // identifier holds the request's encoded key info bytes as given. BasicConstraints(false)
	    // marks the issued certificate as not a CA.
	    org.bouncycastle.asn1.x509.AuthorityKeyIdentifier authKi = new org.bouncycastle.asn1.x509.AuthorityKeyIdentifier(certKEPRead.getSubjectPublicKeyInfo());
	    org.bouncycastle.asn1.x509.SubjectKeyIdentifier subjectCertI = new org.bouncycastle.asn1.x509.SubjectKeyIdentifier(pkcs10cr.getSubjectPublicKeyInfo().getEncoded());
	    //Basic constraints
	    org.bouncycastle.asn1.x509.BasicConstraints basicConstraints = new org.bouncycastle.asn1.x509.BasicConstraints(false);

	    // Each value is the DER encoding of its structure wrapped in an octet string, and all
	    // three extensions are non-critical.
	    @SuppressWarnings("static-access")
		Extension[] certExtension = new Extension[] { 
	    		new Extension(Extension.authorityKeyIdentifier, false, new DEROctetString(authKi)), 
	    		new Extension(Extension.subjectKeyIdentifier, false, new DEROctetString(subjectCertI)),
	    		new Extension(Extension.basicConstraints, false, new DEROctetString(basicConstraints))
	    };

	    org.bouncycastle.asn1.x509.Extensions extensionsI = new org.bouncycastle.asn1.x509.Extensions(certExtension);
	    certInfoBuilder.setExtensions(extensionsI);
	    certInfoBuilder.setSubjectPublicKeyInfo(pkcs10cr.getSubjectPublicKeyInfo());

	    // Must match the RSAwithMd5 helper used for signing below. getCertificateFields reports
	    // this identifier as MD5WITHRSA. The same object goes into both the TBS structure and the
	    // outer certificate.
	    AlgorithmIdentifier signAlgI = new AlgorithmIdentifier(
	    		new ASN1ObjectIdentifier("1.2.840.113549.1.1.4"), 
	    		DERNull.INSTANCE);
	    
	    certInfoBuilder.setSignature(signAlgI);

	    // Bouncy Castle throws IllegalStateException here if serial, signature, issuer, dates,
	    // subject or key info was left unset.
	    TBSCertificate certInfo = certInfoBuilder.generateTBSCertificate();

		/*
		 * Now just sign the original certificate: Certificate::= SEQUENCE {
		 * tbsCertificate TBSCertificate, signatureAlgorithm
		 * AlgorithmIdentifier, signatureValue DERBitString }
		 */
		ByteArrayOutputStream tlOuts = new ByteArrayOutputStream();
		ASN1OutputStream tool = ASN1OutputStream.create(tlOuts, ASN1Encoding.DER);
		tool.writeObject(certInfo);
		// These exact DER bytes are what gets signed, so certInfo must not change after this
		// point.
		byte[] certInfoBytes = tlOuts.toByteArray();

		RSAKeyParameters bcParamsKey = BouncyCastleHelper.rsaPrivateKeyToBCRSAKeyParameters(netPrivateKey);
		byte[] certSignature = BouncyCastleSignHelper.
				getInstance(BouncyCastleSignHelper.TYPE_RSAwithMd5).
				createRSASign(certInfoBytes,bcParamsKey);
		
		/*
		 * Certificate class contains a sequence of three objects: X509CertificateStructure, signatureAlgorithm
		 * and signatureValue
		 */
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(certInfo);
		v.add(signAlgI);
		v.add(new DERBitString(certSignature));

		// Parses the three-element sequence of TBS data, algorithm and signature into a
		// Certificate for DER output.
		org.bouncycastle.asn1.x509.Certificate x509cert = org.bouncycastle.asn1.x509.Certificate.getInstance(new DLSequence(v));
		
		ByteArrayOutputStream dcoutBOS = new ByteArrayOutputStream();
		ASN1OutputStream dcout = ASN1OutputStream.create(dcoutBOS, ASN1Encoding.DER);
		dcout.writeObject(x509cert);
		
	    // Produces Base64 with no line breaks; characterWrap adds them at 64 characters.
	    byte[] certData = org.bouncycastle.util.encoders.Base64.encode(dcoutBOS.toByteArray());
	    String fResStr = null;
	    // With addCert false, the caller gets only the wrapped body, with no markers and no
	    // trailing newline.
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
	public static HashMap<String,Object> getCertProps(X509CertificateHolder certValue) {
		HashMap<String,Object> res = new HashMap<String,Object>();
		res.put("startDate", certValue.getNotBefore());
		res.put("endDate", certValue.getNotAfter());
		res.put("issuerSubject", certValue.getIssuer().toString());
		res.put("subject", certValue.getSubject().toString());
		res.put("serial", certValue.getSerialNumber());
		try {
			res.put("publicSha1Hash", doSha1Hash(certValue.getSubjectPublicKeyInfo().parsePublicKey().getEncoded()));
		} catch (Exception e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
		}
		return res;
	}

	/**
	 * Throws CryptoException through readPemCert when the bytes are not a PEM certificate.
	 */
	public static HashMap<String,Object> getCertProps(byte[] cert){
		return getCertProps(readPemCert(cert));
	}

	/**
	 * Hashes the PKCS#1 modulus-and-exponent structure, the same structure getCertProps and
	 * getPublicSHA1Hash hash for an RSA key, so their results can be compared for one key.
	 */
	public static String getCertRequestHash(RSAKeyParameters pubKey)
			throws IOException {
		
		org.bouncycastle.asn1.pkcs.RSAPublicKey pubKeyStruct = new org.bouncycastle.asn1.pkcs.RSAPublicKey(pubKey.getModulus(), pubKey.getExponent());
		return doSha1Hash(pubKeyStruct.getEncoded());
	}

	/**
	 * Maps certificate data to fixed upper-case keys. Serial and version become decimal strings,
	 * dates use the yyyyMMdd'T'HH:mm:ss format, and CERTBODY is the raw input. Each subject
	 * attribute is its first value, or null when absent. SIGNATUREALGORITHM is null for any
	 * algorithm outside the small table.
	 */
	public static HashMap<String, String> getCertificateFields(byte[] bytes) throws Exception{
		X509CertificateHolder readCert = readPemCert(bytes);
		HashMap<String, String> res = new HashMap<String, String>();
		res.put("SERIALNUMBER", String.valueOf(readCert.getSerialNumber())); 
		res.put("CERTVERSION", String.valueOf(readCert.getVersionNumber()));
		res.put("DATEFROM", TimeHelper.easyDateFormat("yyyyMMdd'T'HH:mm:ss", readCert.getNotBefore()));
		res.put("DATETILL", TimeHelper.easyDateFormat("yyyyMMdd'T'HH:mm:ss", readCert.getNotAfter()));
		res.put("CERTBODY", new String(bytes));

		res.put("STATE", getRDNValue(readCert.getSubject().getRDNs(BCStyle.ST)));
		res.put("LOCALITY", getRDNValue(readCert.getSubject().getRDNs(BCStyle.L)));
		res.put("TITLE", getRDNValue(readCert.getSubject().getRDNs(BCStyle.T)));
		
		res.put("COUNTRY", getRDNValue(readCert.getSubject().getRDNs(BCStyle.C)));
		res.put("ORGANIZATION", getRDNValue(readCert.getSubject().getRDNs(BCStyle.O)));
		res.put("ORGUNIT", getRDNValue(readCert.getSubject().getRDNs(BCStyle.OU)));
		res.put("NAME", getRDNValue(readCert.getSubject().getRDNs(BCStyle.CN)));
		res.put("EMAIL", getRDNValue(readCert.getSubject().getRDNs(BCStyle.E)));
		res.put("BUSINESS_CATEGORY", getRDNValue(readCert.getSubject().getRDNs(BCStyle.BUSINESS_CATEGORY)));

		Map<ASN1ObjectIdentifier, String> algs=new HashMap<ASN1ObjectIdentifier, String>();
		algs.put(new ASN1ObjectIdentifier("1.2.840.113549.1.1.2"), "MD2WITHRSA");
		algs.put(new ASN1ObjectIdentifier("1.2.840.113549.1.1.4"), "MD5WITHRSA");
		algs.put(new ASN1ObjectIdentifier("1.2.840.113549.1.1.5"), "SHA1WITHRSA");
		algs.put(new ASN1ObjectIdentifier("1.3.36.3.3.1.2"), "RIPEMD160WITHRSA");
		algs.put(new ASN1ObjectIdentifier("1.2.840.10040.4.3"), "SHA1WITHDSA");
		algs.put(new ASN1ObjectIdentifier("1.2.840.10045.4.1"), "SHA1WITHECDSA");
		res.put("SIGNATUREALGORITHM", algs.get(readCert.getSignatureAlgorithm().getAlgorithm()));
		
		return res;
	}

	/**
	 * Accepts PEM text either as is or Base64-encoded once more, as Base64Helper decides. It
	 * handles a certificate request or a certificate. Because generateCertFromPKCS10CR copies the
	 * request's key info, a request and its issued certificate yield the same hash. Any other PEM
	 * object, or none, throws.
	 */
	@SneakyThrows
	public static String getPublicSHA1Hash(byte[] data) {
		byte[] fData = Base64Helper.isBase64Bytes(data) ? Base64Helper.decode(data) : data;
		InputStreamReader rd = new InputStreamReader(new ByteArrayInputStream(fData));
		PEMParser pmr = new PEMParser(rd);
		Object parsedRes = pmr.readObject();
		pmr.close();
		SubjectPublicKeyInfo pubKeyStruct;
		if (parsedRes instanceof PKCS10CertificationRequest){
			PKCS10CertificationRequest pkc = (PKCS10CertificationRequest)parsedRes;
			pubKeyStruct = pkc.getSubjectPublicKeyInfo();
		} else if (parsedRes instanceof X509CertificateHolder) {
			X509CertificateHolder cc = (X509CertificateHolder)parsedRes;
			pubKeyStruct = cc.getSubjectPublicKeyInfo();
		} else {
			throw new Exception("Unknown byte structure!!! Read: "+((parsedRes == null) ? "NULL" : parsedRes.getClass()));
		}
		return doSha1Hash(pubKeyStruct.parsePublicKey().getEncoded());
	}

	/**
	 * Returns the string form of the first value of the first RDN, ignoring later RDNs and further
	 * values. Null or empty input gives null.
	 */
	public static String getRDNValue(org.bouncycastle.asn1.x500.RDN[] rdNs) {
		String val = null;
		if (rdNs != null && rdNs.length>0 && rdNs[0].getFirst()!=null){
			ASN1Encodable acX = rdNs[0].getFirst().getValue();
			if (acX != null){
				val = acX.toString();
			}
		}
		return val;
	}

	/**
	 * Reads only the first PEM object. A readable object that is not a certificate gives
	 * CRYPTO_ERR_NOTFOUNDCERT, and any parse or I/O failure gives CRYPTO_ERR_WRONGCERT. The
	 * CryptoException catch comes first so the specific code is not replaced by the general one.
	 */
	@SneakyThrows
	public static X509CertificateHolder readPemCert(byte[] fData) {
		try {
			InputStreamReader rd = new InputStreamReader(new ByteArrayInputStream(fData));
			PEMParser pmr = new PEMParser(rd);
			Object resReadObj = pmr.readObject();
			pmr.close();
			if (resReadObj instanceof X509CertificateHolder){
				return (X509CertificateHolder)resReadObj;
			} else {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTFOUNDCERT);
			}
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGCERT);
		}
	}

	/**
	 * Follows the same pattern as readPemCert: a non-request object gives
	 * CRYPTO_ERR_GEN_WRONG_CERTREQ, and any other failure gives CRYPTO_ERR_GEN_CERTERR.
	 */
	@SneakyThrows
	public static PKCS10CertificationRequest readPemCertRequest(byte[] fData) {
		try{
			InputStreamReader rd = new InputStreamReader(new ByteArrayInputStream(fData));
			PEMParser pmr = new PEMParser(rd);
			Object resReadObj = pmr.readObject();
			pmr.close();
			if (resReadObj instanceof PKCS10CertificationRequest){
				return (PKCS10CertificationRequest)resReadObj;
			} else {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_GEN_WRONG_CERTREQ);
			}
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_GEN_CERTERR);
		}
    }

	public static KeyPair readPemEncKeyPair(Key keyContainer) throws CryptoException {
		return readPemEncKeyPair(keyContainer.getKeyBytes(), keyContainer.getKeyPsw(), keyContainer.getKeyName());
	}

	/**
	 * Accepts either an encrypted PEM key pair, decrypted with readPassword, or an unencrypted
	 * one. Any failure while decrypting or converting the encrypted form, including a null
	 * password, is reported as CRYPTO_ERR_KEYS_PSW. Unreadable input or any other object type is
	 * reported as CRYPTO_ERR_KEYS_INTEGRITY. Both errors carry containerName.
	 */
	@SneakyThrows
	public static KeyPair readPemEncKeyPair(byte[] keyBytes, String readPassword, String containerName) {
		try{
			InputStreamReader rd = new InputStreamReader(new ByteArrayInputStream(keyBytes));
			PEMParser pmr = new PEMParser(rd);
			Object byteReadRes = pmr.readObject();
			pmr.close();
			
			if (byteReadRes instanceof org.bouncycastle.openssl.PEMEncryptedKeyPair){
				try{
					org.bouncycastle.openssl.PEMKeyPair resObj = ((org.bouncycastle.openssl.PEMEncryptedKeyPair)byteReadRes).decryptKeyPair(
							new org.bouncycastle.openssl.jcajce.JcePEMDecryptorProviderBuilder().setProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider()).build(readPassword.toCharArray()));
					return new org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter().getKeyPair(resObj);
				} catch (Exception e) {
					throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW, containerName);
				}
			} else if (byteReadRes instanceof org.bouncycastle.openssl.PEMKeyPair){
				return new org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter().getKeyPair((org.bouncycastle.openssl.PEMKeyPair)byteReadRes);
			} else {
				throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_INTEGRITY, containerName);
			}
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_INTEGRITY, containerName);
		}
	}

	/**
	 * Keeps the CRT components when the key exposes them, which lets Bouncy Castle's RSA engine
	 * sign with CRT. Otherwise only the modulus and private exponent are kept.
	 */
	public static RSAKeyParameters rsaPrivateKeyToBCRSAKeyParameters(
			RSAPrivateKey key) {
		if (key instanceof RSAPrivateCrtKey)
		{
			RSAPrivateCrtKey k = (RSAPrivateCrtKey)key;	
			return new RSAPrivateCrtKeyParameters(k.getModulus(), k.getPublicExponent(), k.getPrivateExponent(), k.getPrimeP(), k.getPrimeQ(), k.getPrimeExponentP(), k.getPrimeExponentQ(), k.getCrtCoefficient());
		} else {
			return new RSAKeyParameters(true, key.getModulus(), key.getPrivateExponent());
		}
	}

	/**
	 * Always signs with the RSAwithMd5 helper, whatever algorithm the caller declares. keyParams
	 * must be RSA private key parameters for the PKCS#1 signer.
	 */
	public static DERBitString signCertificationRequestInfo(org.bouncycastle.asn1.pkcs.CertificationRequestInfo info,
			org.bouncycastle.crypto.params.AsymmetricKeyParameter keyParams) throws CryptoException, IOException, SignatureException {
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		ASN1OutputStream DEROut = ASN1OutputStream.create(bOut, ASN1Encoding.DER);
		
		DEROut.writeObject(info);
		// Extract the requestinfo in a byte array format for signing
		byte[] sigBytes = bOut.toByteArray();
		
		byte[] signRes =
			BouncyCastleSignHelper.
			getInstance(BouncyCastleSignHelper.TYPE_RSAwithMd5).
			createRSASign(sigBytes, keyParams);
		
		return new DERBitString(signRes);
	}

	/**
	 * Sends the key info through the JCA KeyFactory to obtain modulus and exponent. A non-RSA key
	 * throws InvalidKeySpecException.
	 */
	public static RSAKeyParameters subjectPublicKeyInfoToBCRSAKeyParameters(SubjectPublicKeyInfo pubKey)
			throws IOException, NoSuchAlgorithmException,
			InvalidKeySpecException {
		
		byte[] encodedKey = pubKey.toASN1Primitive().getEncoded();
        X509EncodedKeySpec p = new X509EncodedKeySpec(encodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance("rsa");
        RSAPublicKey rsaKey = (RSAPublicKey) keyFactory.generatePublic(p);
		return new RSAKeyParameters(false, rsaKey.getModulus(), rsaKey.getPublicExponent());
	}

	/**
	 * Verifies with the certificate's public key. signType must match the type used to sign.
	 */
	public static boolean verifyRSASign(byte[] perdictableSeed, byte[] suppliedSign, 
				X509CertificateHolder certValue, CryptoAlgType signType) throws CryptoException, IOException, NoSuchAlgorithmException, InvalidKeySpecException
	{
		RSAKeyParameters bcParamsKey = BouncyCastleHelper.subjectPublicKeyInfoToBCRSAKeyParameters(certValue.getSubjectPublicKeyInfo());
		return BouncyCastleSignHelper.getInstance(signType).verifyRSASign(perdictableSeed, suppliedSign, bcParamsKey);
	}

	/**
	 * Verifies with the modulus and public exponent of the supplied key. Any verification failure
	 * returns false rather than throwing.
	 */
	public static boolean verifyRSASign(byte[] perdictableSeed, byte[] suppliedSign, 
			RSAPublicKey suppliedKey, CryptoAlgType signType) throws CryptoException
	{
		RSAKeyParameters bcParamsKey = new RSAKeyParameters(false, suppliedKey.getModulus(), suppliedKey.getPublicExponent());
		return BouncyCastleSignHelper.getInstance(signType).verifyRSASign(perdictableSeed, suppliedSign, bcParamsKey);
	}

}
