package com.cs.crypto.applet.processor;

import com.cs.crypto.applet.base.LogJApplet;
import com.cs.crypto.cipherKP2.KP2CrypterImpl;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;

/**
 * Шифрование данных защищенного канала KP2, открытого строгой аутентификацией (X509Processor.strongAuth).
 */
public class KP2Processor extends AbstractProcessor {

    public KP2Processor(LogJApplet parentApplet) {
        super(parentApplet);
    }

    private KP2CrypterImpl getChannel() throws CryptoException {
        KP2CrypterImpl channel = KP2CrypterImpl.getActiveChannel();
        if (channel == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_SA);
        }
        return channel;
    }

    /** Расшифровывает данные (Base64) канала, возвращает текст UTF-8. */
    public String kp2DecryptData(String data64) throws CryptoException {
        try {
            return new String(getChannel().decrypt(Base64Helper.decode(data64)), "UTF-8");
        } catch (CryptoException e) {
            throw e;
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
    }

    /** Шифрует текст (UTF-8) в канале, возвращает Base64. */
    public String kp2EncryptData(String data) throws CryptoException {
        try {
            return Base64Helper.encodeToStr64(getChannel().encryptData(data.getBytes("UTF-8")).getData());
        } catch (CryptoException e) {
            throw e;
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_ENCRYPT);
        }
    }
}
