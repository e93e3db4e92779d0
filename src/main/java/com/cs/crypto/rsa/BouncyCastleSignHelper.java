/*
 * Produces and checks PKCS#1 v1.5 RSA signatures. The message is hashed, the hash is wrapped in a
 * DER DigestInfo naming the algorithm, and that block is encrypted with the private key or, when
 * verifying, recovered with the public key and compared. getInstance picks the digest, padded RSA
 * engine and identifier for each CryptoAlgType. The digest and cipher are per-instance state that
 * every call resets and re-initialises, so an instance can be reused one call at a time but not by
 * two threads at once.
 */
package com.cs.crypto.rsa;

import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.util.Arrays;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SignatureException;

public class BouncyCastleSignHelper
{
    /**
     * Set by the constructor and used by both sign and verify. algId must name the same hash that
     * digest computes.
     */
    public Digest            digest;
    public AsymmetricBlockCipher cipher;
    public AlgorithmIdentifier algId;

    public static CryptoAlgType TYPE_RSAwithMd5 = CryptoAlgType.RSAwithMd5;
    public static CryptoAlgType TYPE_SHA512withRSA = CryptoAlgType.SHA512withRSA;
    public static CryptoAlgType TYPE_SHA256withRSA = CryptoAlgType.SHA256withRSA;

    public BouncyCastleSignHelper(
    		Digest digest,
    		AsymmetricBlockCipher signer,
    		AlgorithmIdentifier algId)
    {
        this.digest = digest;
        this.cipher = signer;
        this.algId = algId;
    }

	/**
	 * An empty array throws ArrayIndexOutOfBoundsException, and a top-level object that is not a
	 * sequence throws ClassCastException. verifyRSASign turns both into a false result.
	 */
	private DigestInfo derDecode(byte[] encoding)
		throws IOException
	    {
	        // 48 is the DER tag of a constructed SEQUENCE
	        if (encoding[0] != 48)
	        {
	            throw new IOException("not a digest info object");
	        }
	        
	        ByteArrayInputStream  bIn = new ByteArrayInputStream(encoding);
	        ASN1InputStream        aIn = new ASN1InputStream(bIn);
	        ASN1Sequence              seq = (ASN1Sequence)aIn.readObject();
	        
	        aIn.close();
	        
	        return new DigestInfo(seq);
	    }
	    
    /**
     * Uses algId exactly as given. The factory builds it with null parameters, so the encoding has
     * no parameters field.
     */
    private byte[] derEncode(
        byte[]            hash)
        throws IOException
    {
        ByteArrayOutputStream  s = new ByteArrayOutputStream();
        ASN1OutputStream              dOut = ASN1OutputStream.create(s, org.bouncycastle.asn1.ASN1Encoding.DER);
        DigestInfo            dInfo = new DigestInfo(algId, hash);

        dOut.writeObject(dInfo);

        return s.toByteArray();
    }

    /**
     * Returns a new instance on every call, so each caller starts with fresh digest and cipher
     * state. RSAwithMd5 uses the blinded engine and the SHA types the plain engine. Any other type
     * throws CryptoException, and a null type throws NullPointerException from the switch.
     */
    public static BouncyCastleSignHelper getInstance(CryptoAlgType signType) throws CryptoException
	{
    	switch (signType) {
		case RSAwithMd5:
	        return new BouncyCastleSignHelper(new org.bouncycastle.crypto.digests.MD5Digest(), new PKCS1Encoding(
	                new org.bouncycastle.crypto.engines.RSABlindedEngine()), new AlgorithmIdentifier(
	                PKCSObjectIdentifiers.md5, null));
		case SHA256withRSA:
	        return new BouncyCastleSignHelper(new SHA256Digest(), new PKCS1Encoding(
	                new RSAEngine()), new AlgorithmIdentifier(
	                org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha256, null));
		case SHA512withRSA:
	        return new BouncyCastleSignHelper(new SHA512Digest(), new PKCS1Encoding(
	                new RSAEngine()), new AlgorithmIdentifier(
	                org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha512, null));
		default:
	        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM, "signType: "+signType);
		}
	}

    /**
     * bcParamsKey must be private RSA parameters so PKCS1Encoding applies signature padding.
     * Failures in encoding or processBlock, such as a modulus too short for the DigestInfo, are
     * rethrown as SignatureException carrying only the message text.
     */
    public byte[] createRSASign(byte[] original, CipherParameters bcParamsKey) 
    	throws SignatureException
	{
        digest.reset();

        cipher.init(true, bcParamsKey);

        // distinguished encoding function
        digest.update(original, 0, original.length);
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        byte[] data;
        try {
	        data = derEncode(hash);
	        return cipher.processBlock(data, 0, data.length);
		} catch (Exception e) {
			throw new SignatureException(e.toString());
		} 
	}

    /**
     * Accepts the recovered block only if it equals, compared in constant time, the DigestInfo
     * encoded either without parameters or with an explicit NULL. Any exception, such as bad
     * padding or a wrong key, returns false.
     */
    public boolean verifyRSASign(byte[] original, byte[] provided, RSAKeyParameters bcParamsKey)
	{
        digest.reset();

        cipher.init(false, bcParamsKey);
        
        //
        // distinguished encoding.
        //
        digest.update(original, 0, original.length);
        int        size = digest.getDigestSize();
        byte[] hash = new byte[size];
        digest.doFinal(hash, 0);

        byte[] sig;
        byte[] sigHash;
        DigestInfo   check;

        try
        {
            sigHash = cipher.processBlock(provided, 0, provided.length);
            check = derDecode(sigHash);
            byte[] expected = derEncode(hash);
            byte[] expectedWithNull = new DigestInfo(new AlgorithmIdentifier(algId.getAlgorithm(), DERNull.INSTANCE), hash)
                    .getEncoded(org.bouncycastle.asn1.ASN1Encoding.DER);
            if (!Arrays.constantTimeAreEqual(sigHash, expected)
                    && !Arrays.constantTimeAreEqual(sigHash, expectedWithNull))
            {
                return false;
            }
        }
        catch (Exception e)
        {
            return false;
        }

        // Reached only after a byte match. The algorithm and digest are then checked field by
        // field before true is returned.
        if (!check.getAlgorithmId().getAlgorithm().equals(algId.getAlgorithm()))
        {
            return false;
        }

        sig = check.getDigest();

        if (size != sig.length)
        {
            return false;
        }
        
        for (int i = 0; i < size; i++)
        {
            if (sig[i] != hash[i])
            {
                return false;
            }
        }
        
        return true;
	}

}
