package com.cs.crypto.cipherKP2;

import com.cs.crypto.commons.AbstractCrypter;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.PropertyLoaderI;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.tObjects.TOType;
import com.cs.crypto.commons.tObjects.TransferObject;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Криптер защищенного канала KP2 между клиентом и сервером: согласование ключа сессии (ECDH) и
 * шифрование данных ключом сессии (AES-GCM).
 * <p>
 * Порядок работы клиента: init - открытый ключ клиента для сервера; genPSCH/genF - контрольное значение
 * аутентификации; acceptServer - открытый ключ сервера, после чего канал открыт и encryptData/decrypt
 * работают с ключом сессии.
 */
public class KP2CrypterImpl extends AbstractCrypter {

    public static final String SENDER_ID = "sender_id";
    public static final String RECEIVER_ID = "receiver_id";
    public static final String KP2_CTX_WRAP = "kp2CtxWrap";

    private static final Provider BC = new BouncyCastleProvider();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int IV_LENGTH = 12;

    /** Последний открытый канал */
    private static KP2CrypterImpl activeChannel;

    public KP2CtxWrapper kp2CtxWrap;

    public static synchronized KP2CrypterImpl getActiveChannel() {
        return activeChannel;
    }

    /** Заполняет psch случайными байтами и возвращает его. */
    public static byte[] genPSCH(byte[] psch, KP2CtxWrapper.KP2Ctx ctx) {
        RANDOM.nextBytes(psch);
        return psch;
    }

    /** Контрольное значение аутентификации: SHA-256 данных сервера, psch и открытого ключа клиента. */
    public static byte[] genF(byte[] serverData, byte[] psch, KP2CtxWrapper.KP2Ctx ctx) throws CryptoException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(serverData == null ? new byte[0] : serverData);
            digest.update(psch);
            digest.update(ctx.keyPair.getPublic().getEncoded());
            return digest.digest();
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
    }

    /**
     * Начало согласования.
     *
     * @param opts sender_id и receiver_id - идентификаторы сторон
     * @return открытый ключ клиента (X.509 SubjectPublicKeyInfo) для сервера
     */
    public byte[] init(HashMap<String, Object> opts) throws CryptoException {
        try {
            KP2CtxWrapper.KP2Ctx ctx = new KP2CtxWrapper.KP2Ctx();
            ctx.senderId = opts == null ? null : (String) opts.get(SENDER_ID);
            ctx.receiverId = opts == null ? null : (String) opts.get(RECEIVER_ID);
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", BC);
            generator.initialize(new ECGenParameterSpec("secp256r1"), RANDOM);
            ctx.keyPair = generator.generateKeyPair();
            kp2CtxWrap = new KP2CtxWrapper(ctx);
            updateProperty(SENDER_ID, ctx.senderId);
            updateProperty(RECEIVER_ID, ctx.receiverId);
            updateProperty(KP2_CTX_WRAP, kp2CtxWrap);
            return ctx.keyPair.getPublic().getEncoded();
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_INIT);
        }
    }

    /** Принимает открытый ключ сервера и вычисляет ключ сессии; канал становится открытым. */
    @Override
    public void acceptServer(byte[] serverMsg) throws CryptoException {
        if (kp2CtxWrap == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_INIT);
        }
        KP2CtxWrapper.KP2Ctx ctx = kp2CtxWrap.getKp2Ctx();
        try {
            PublicKey serverKey = KeyFactory.getInstance("EC", BC).generatePublic(new X509EncodedKeySpec(serverMsg));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH", BC);
            agreement.init(ctx.keyPair.getPrivate());
            agreement.doPhase(serverKey, true);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(agreement.generateSecret());
            digest.update(String.valueOf(ctx.senderId).getBytes(StandardCharsets.UTF_8));
            digest.update(String.valueOf(ctx.receiverId).getBytes(StandardCharsets.UTF_8));
            ctx.sessionKey = digest.digest();
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_SA);
        }
        synchronized (KP2CrypterImpl.class) {
            activeChannel = this;
        }
    }

    /** Расшифровка данных канала (IV и шифртекст). */
    public byte[] decrypt(byte[] encrypted) throws CryptoException {
        byte[] key = getSessionKey();
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding", BC);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new GCMParameterSpec(128, Arrays.copyOfRange(encrypted, 0, IV_LENGTH)));
            return cipher.doFinal(encrypted, IV_LENGTH, encrypted.length - IV_LENGTH);
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
    }

    @Override
    public void destroy() {
        synchronized (KP2CrypterImpl.class) {
            if (activeChannel == this) {
                activeChannel = null;
            }
        }
        kp2CtxWrap = null;
        super.destroy();
    }

    /** Шифрование данных ключом сессии; данные результата - IV и шифртекст. */
    @Override
    public TransferObject encryptData(byte[] message) throws CryptoException {
        byte[] key = getSessionKey();
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding", BC);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(message);
            byte[] result = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
            return new TransferObject(TOType.SA_CONFIRM_REQUEST, result);
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_ENCRYPT);
        }
    }

    @Override
    public PropertyLoaderI getPropertiesLoader() {
        return propertiesLoader;
    }

    private byte[] getSessionKey() throws CryptoException {
        if (kp2CtxWrap == null || kp2CtxWrap.getKp2Ctx().sessionKey == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_SA);
        }
        return kp2CtxWrap.getKp2Ctx().sessionKey;
    }
}
