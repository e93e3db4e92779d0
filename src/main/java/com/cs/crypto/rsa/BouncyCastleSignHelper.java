package com.cs.crypto.rsa;

import A.A.B.C.B;
import A.A.B.C_2;
import A.A.B.D.A_2;
import A.A.B.E.C;
import A.A.B.E.D;
import A.A.B.G.S;
import A.A.B.I;
import A.A.B.K;
import A.A.E.A.T;
import A.A.E.A.U;
import A.A.E.I.G;
import A.A.E.NA;
import A.A.E.e;
import A.A.E.h;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SignatureException;

public class BouncyCastleSignHelper
{
    public K            digest;
    public I cipher;
    public U algId;

    public static CryptoAlgType TYPE_RSAwithMd5 = CryptoAlgType.RSAwithMd5;
    public static CryptoAlgType TYPE_SHA512withRSA = CryptoAlgType.SHA512withRSA;
    public static CryptoAlgType TYPE_SHA256withRSA = CryptoAlgType.SHA256withRSA;

    public BouncyCastleSignHelper(
    		K digest,
    		I signer,
    		U algId)
    {
        this.digest = digest;
        this.cipher = signer;
        this.algId = algId;
    }

	private T derDecode(byte[] encoding)
		throws IOException
	    {
	        // 48 is the DER tag of a constructed SEQUENCE
	        if (encoding[0] != 48)
	        {
	            throw new IOException("not a digest info object");
	        }
	        
	        ByteArrayInputStream  bIn = new ByteArrayInputStream(encoding);
	        e        aIn = new e(bIn);
	        h              seq = (h)aIn.C();
	        
	        aIn.close();
	        
	        return new T(seq);
	    }
	    
    private byte[] derEncode(
        byte[]            hash)
        throws IOException
    {
        ByteArrayOutputStream  s = new ByteArrayOutputStream();
        NA              dOut = new NA(s);
        T            dInfo = new T(algId, hash);

        dOut.A(dInfo);

        return s.toByteArray();
    }

    public static BouncyCastleSignHelper getInstance(CryptoAlgType signType) throws CryptoException
	{
    	switch (signType) {
		case RSAwithMd5:
	        return new BouncyCastleSignHelper(new A.A.B.E.I(), new A_2(
	                new A.A.B.C.A_2()), new U(
	                G.E, null));
		case SHA256withRSA:
	        return new BouncyCastleSignHelper(new C(), new A_2(
	                new B()), new U(
	                A.A.E.B.A_2.U, null));
		case SHA512withRSA:
	        return new BouncyCastleSignHelper(new D(), new A_2(
	                new B()), new U(
	                A.A.E.B.A_2.E, null));
		default:
	        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM, "signType: "+signType);
		}
	}

    public byte[] createRSASign(byte[] original, C_2 bcParamsKey) 
    	throws SignatureException
	{
        digest.A();

        cipher.A(true, bcParamsKey);

        // distinguished encoding function
        digest.A(original, 0, original.length);
        byte[] hash = new byte[digest.C()];
        digest.A(hash, 0);
        byte[] data;
        try {
	        data = derEncode(hash);
	        return cipher.A(data, 0, data.length);
		} catch (Exception e) {
			throw new SignatureException(e.toString());
		} 
	}

    public boolean verifyRSASign(byte[] original, byte[] provided, S bcParamsKey)
	{
        digest.A();

        cipher.A(false, bcParamsKey);
        
        //
        // distinguished encoding.
        //
        digest.A(original, 0, original.length);
        int        size = digest.C();
        byte[] hash = new byte[size];
        digest.A(hash, 0);

        byte[] sig;
        byte[] sigHash;
        T   check;

        try
        {
            sigHash = cipher.A(provided, 0, provided.length);
            check = derDecode(sigHash);
        }
        catch (Exception e)
        {
            return false;
        }

        if (!check.j().m().equals(algId.m()))
        {
            return false;
        }

        sig = check.k();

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
