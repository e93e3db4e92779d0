package com.cs.crypto.iit;

import com.cs.crypto.commons.tObjects.TOType;
import com.cs.crypto.commons.tObjects.TransferObject;

/**
 * Данные и подпись CMS (Base64) ключа внешнего ЦСК (IIT, Avtor DSTU 4145); при проверке - сертификат
 * подписанта и ожидаемый серийный номер его сертификата.
 */
public class IITCryptoObject extends TransferObject {
    private static final long serialVersionUID = 1L;

    public String sign;
    public byte[] cert;
    public String serial;

    public IITCryptoObject() {
        super(TOType.EXT_KEY_CMS_OBJ);
    }

    public IITCryptoObject(byte[] data, String sign) {
        super(TOType.EXT_KEY_CMS_OBJ, data);
        this.sign = sign;
    }

    public byte[] getCert() {
        return cert;
    }

    public String getSerial() {
        return serial;
    }

    public String getSign() {
        return sign;
    }
}
