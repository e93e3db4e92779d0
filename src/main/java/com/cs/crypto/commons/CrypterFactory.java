package com.cs.crypto.commons;

import com.cs.crypto.cipherKP2.KP2CrypterImpl;
import com.cs.crypto.cipherPKI.PKICrypterImpl;
import com.cs.crypto.cipherPivd.CipherPivdCrypterImpl;
import com.cs.crypto.cipherX509.X509CrypterImpl;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.keycontainer.KeyCrypterTypeEnum;
import com.cs.crypto.dstu4145.AvtorDSTUCrypterImpl;
import com.cs.crypto.iit.IITCrypterImpl;
import com.cs.crypto.rsa.RSACrypterImpl;

import java.util.Properties;

import lombok.SneakyThrows;

/**
 * Создание криптеров по типу криптографии. Ключи Cipher (CIPHER, CIPHER_DSTU) обслуживает криптер PKI.
 */
public class CrypterFactory {

    public static final CrypterFactory instance = new CrypterFactory();

    public static CrypterFactory getInstance() {
        return instance;
    }

    /**
     * Новый криптер.
     *
     * @param type       тип криптографии
     * @param propPrefix префикс настроек криптера в props
     * @param props      настройки; если заданы, криптер получает их, прочитанные своим загрузчиком
     */
    @SneakyThrows
    public AbstractCrypter bornCrypter(KeyCrypterTypeEnum type, String propPrefix, Properties props) {
        AbstractCrypter crypter;
        if (type == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM, "crypterType");
        }
        switch (type) {
            case RSA:
                crypter = new RSACrypterImpl();
                break;
            case CIPHER:
            case CIPHER_DSTU:
                crypter = new PKICrypterImpl();
                break;
            case CIPHER_PIVD:
                crypter = new CipherPivdCrypterImpl();
                break;
            case DSTUAVTOR:
                crypter = new AvtorDSTUCrypterImpl();
                break;
            case IIT:
                crypter = new IITCrypterImpl();
                break;
            case KP2:
                crypter = new KP2CrypterImpl();
                break;
            case X509:
                crypter = new X509CrypterImpl();
                break;
            default:
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOTSUPPORTED, type.name());
        }
        if (props != null) {
            PropertyLoaderI loader = crypter.getPropertiesLoader();
            if (loader != null) {
                crypter.setProperties(loader.load(propPrefix, props));
            }
        }
        return crypter;
    }
}
