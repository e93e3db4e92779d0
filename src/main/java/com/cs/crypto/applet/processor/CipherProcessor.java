package com.cs.crypto.applet.processor;

import com.cs.crypto.applet.base.LogJApplet;
import com.cs.crypto.commons.AbstractCrypter;
import com.cs.crypto.commons.CrypterFactory;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.keycontainer.AbstractKeysContainer;
import com.cs.crypto.commons.keycontainer.Key;
import com.cs.crypto.commons.keycontainer.KeyCrypterTypeEnum;

import java.security.KeyPair;
import java.util.HashMap;
import java.util.Map;

/**
 * Операции с дополнительными ключами Cipher (CIPHER или CIPHER_DSTU), которые используются вместе с
 * ключами RSA, если включен параметр апплета "crypto.cipher.enabled".
 */
public class CipherProcessor extends AbstractProcessor {

    public CipherProcessor(LogJApplet parentApplet) {
        super(parentApplet);
    }

    /** Тип криптографии ключей контейнера (по первому ключу), по умолчанию CIPHER. */
    private KeyCrypterTypeEnum getCrypterType(AbstractKeysContainer kc) {
        for (Key key : kc.keys.values()) {
            if (key.getKeyType() != null) {
                return key.getKeyType();
            }
        }
        return KeyCrypterTypeEnum.CIPHER;
    }

    public AbstractCrypter checkKeys(AbstractKeysContainer kc) {
        AbstractCrypter ac = CrypterFactory.getInstance().bornCrypter(getCrypterType(kc), "applet", null);
        ac.updateProperty("certCheckEnabled", "true");
        if (parentApplet != null) {
            ac.updateProperty("serverDate", parentApplet.getServerDate());
            ac.updateProperty("certDaysRemaining", String.valueOf(parentApplet.getIntLocalParam("crypto.certRemainingDays").intValue()));
        }
        ac.init(null, kc);
        return ac;
    }

    public AbstractKeysContainer fillRequestHash(AbstractKeysContainer keysContainer) throws CryptoException {
        AbstractCrypter ac = CrypterFactory.getInstance().bornCrypter(getCrypterType(keysContainer), "applet", null);
        return ac.fillRequestHashes(keysContainer);
    }

    /**
     * Генерация ключа Cipher и запроса на сертификат.
     *
     * @param params   параметры команды (login, keysPsw/newKeysPsw, crypto.cipher.dstu.enabled)
     * @param rootKeys ключи ПИВД, которыми заверяется новый ключ (или null)
     */
    public AbstractKeysContainer genCipherKeys(HashMap<String, Object> params, KeyPair rootKeys) throws CryptoException {
        String keysPsw = (String) params.get("newKeysPsw");
        if (keysPsw == null) {
            keysPsw = (String) params.get("keysPsw");
        }
        boolean dstu = Boolean.TRUE.equals(params.get("crypto.cipher.dstu.enabled"));
        HashMap<String, Object> keysToGenerate = new HashMap<String, Object>();
        keysToGenerate.put("keyspsw", keysPsw);
        keysToGenerate.put("keyscn", params.get("login"));
        keysToGenerate.put("keypair", rootKeys);
        return CrypterFactory.getInstance()
                .bornCrypter(dstu ? KeyCrypterTypeEnum.CIPHER_DSTU : KeyCrypterTypeEnum.CIPHER, "applet", null)
                .generateKeys(keysToGenerate);
    }

    public Map<String, String> signData(AbstractKeysContainer kc, byte[] data) throws CryptoException {
        AbstractCrypter ac = checkKeys(kc);
        byte[] sign = ac.signData(data).getData();
        HashMap<String, String> resp = new HashMap<String, String>();
        resp.put("hSignatureExt", new String(Base64Helper.encode(sign)));
        resp.put("hCertSerialNumberExt", ac.getKeysContainer().getSecretKey().getExtKeyId());
        return resp;
    }
}
