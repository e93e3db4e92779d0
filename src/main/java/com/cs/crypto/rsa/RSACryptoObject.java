package com.cs.crypto.rsa;

import com.cs.crypto.commons.tObjects.TOType;
import com.cs.crypto.commons.tObjects.TransferObject;

/**
 * Данные для операций RSA: данные, подпись, сертификат (PEM) подписанта или получателя и алгоритм
 * подписи (по умолчанию RSA с MD5).
 */
public class RSACryptoObject extends TransferObject {
    private static final long serialVersionUID = 1L;

    public byte[] sign;
    public String cert;
    public CryptoAlgType signType = CryptoAlgType.RSAwithMd5;

    public RSACryptoObject() {
        super(TOType.RSA_OBJ);
    }

    public RSACryptoObject(byte[] data, byte[] sign, String cert) {
        super(TOType.RSA_OBJ, data);
        this.sign = sign;
        this.cert = cert;
    }

    public String getCert() {
        return cert;
    }

    public byte[] getSign() {
        return sign;
    }

    public CryptoAlgType getSignType() {
        return signType;
    }

    public void setSign(byte[] sign) {
        this.sign = sign;
    }

    public void setSignType(CryptoAlgType signType) {
        this.signType = signType;
    }
}
