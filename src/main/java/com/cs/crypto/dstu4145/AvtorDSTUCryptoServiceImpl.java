package com.cs.crypto.dstu4145;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.CryptoService;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.tObjects.TransferObject;
import com.cs.crypto.iit.IITCryptoObject;

import ua.avtor.DsLib.Certificate;

/**
 * Проверка подписи DSTU 4145 (CMS) сертификатом подписанта из IITCryptoObject средствами Avtor.
 */
public class AvtorDSTUCryptoServiceImpl implements CryptoService {

    @Override
    public boolean verifySign(TransferObject tObject) throws CryptoException {
        if (!(tObject instanceof IITCryptoObject)) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM, "IITCryptoObject");
        }
        IITCryptoObject cryptoObject = (IITCryptoObject) tObject;
        byte[] cert = cryptoObject.getCert();
        if (cert == null || cryptoObject.getSign() == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_VERIFY);
        }
        if (Base64Helper.isBase64Bytes(cert)) {
            cert = Base64Helper.decode(cert);
        }
        try {
            return AvtorDSTUHelper.verifySign(new Certificate(cert), cryptoObject.getSign().getBytes(), cryptoObject.getData());
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_VERIFY);
        }
    }
}
