package com.cs.crypto.cipherPKI;

import com.cs.crypto.commons.tObjects.TOType;
import com.cs.crypto.commons.tObjects.TransferObject;

/**
 * Данные и подпись PKI Cipher для проверки.
 */
public class PKICryptoObject extends TransferObject {
    private static final long serialVersionUID = 1L;

    public byte[] sign;

    public PKICryptoObject() {
        super(TOType.PKI_OBJ);
    }

    public PKICryptoObject(byte[] data, byte[] sign) {
        super(TOType.PKI_OBJ, data);
        this.sign = sign;
    }

    public byte[] getSign() {
        return sign;
    }
}
