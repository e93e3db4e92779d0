package com.cs.crypto.rsa;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.CryptoService;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.tObjects.TransferObject;

/**
 * Проверка подписи RSA (SHA256withRSA) сертификатом подписанта из RSACryptoObject средствами Avtor.
 */
public class AvtorRsaCryptoServiceImpl implements CryptoService {

    @Override
    public boolean verifySign(TransferObject tObject) throws CryptoException {
        if (!(tObject instanceof RSACryptoObject)) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM, "RSACryptoObject");
        }
        RSACryptoObject cryptoObject = (RSACryptoObject) tObject;
        try {
            return AvtorRSAHelper.verifyRawSign(AvtorRSAHelper.readCertificate(cryptoObject.getCert()),
                    cryptoObject.getSign(), cryptoObject.getData());
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_VERIFY);
        }
    }
}
