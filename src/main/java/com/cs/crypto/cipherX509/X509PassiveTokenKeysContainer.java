package com.cs.crypto.cipherX509;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.keycontainer.AbstractKeysContainer;
import com.cs.crypto.commons.keycontainer.Key;
import com.cs.crypto.commons.keycontainer.KeyTypeEnum;
import com.cs.crypto.commons.passivetoken.Tokens;

/**
 * Контейнер ключей X509, хранящийся на пассивном токене как именованный объект: ключ приходит с токена
 * уже прочитанным, а измененный контейнер записывается обратно вызывающим кодом после flush().
 */
public class X509PassiveTokenKeysContainer extends AbstractKeysContainer {

    public Tokens.Token token;

    public X509PassiveTokenKeysContainer(KeyTypeEnum keyTypeEnum, Key key, Tokens.Token token) {
        super(keyTypeEnum, key);
        this.token = token;
    }

    /** Подготавливает содержимое ключа к записи на токен: личный ключ должен быть в контейнере. */
    public void flush() throws CryptoException {
        Key secretKey = getSecretKey();
        if (secretKey == null || secretKey.getKeyBytes() == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYWRITE, KeyTypeEnum.SECRET.name());
        }
        setKeyesReaded(true);
    }

    /** Ключи уже прочитаны с токена; ключ без содержимого - ошибка. */
    @Override
    public void readKeys() throws CryptoException {
        for (Key key : keys.values()) {
            if (key.getKeyBytes() == null) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYLOAD);
            }
        }
        setKeyesReaded(true);
    }
}
