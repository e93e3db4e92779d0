package com.cs.crypto.commons;

import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.keycontainer.KeyCrypterTypeEnum;
import com.cs.crypto.dstu4145.AvtorDSTUCryptoServiceImpl;

/**
 * Криптосервисы проверки подписи по типу криптографии.
 */
public class CryptoServiceFactory {

    public static CryptoService getCryptoService(KeyCrypterTypeEnum type) throws CryptoException {
        if (KeyCrypterTypeEnum.DSTUAVTOR.equals(type)) {
            return new AvtorDSTUCryptoServiceImpl();
        }
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED, String.valueOf(type));
    }
}
