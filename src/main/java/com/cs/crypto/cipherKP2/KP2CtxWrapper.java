package com.cs.crypto.cipherKP2;

import java.security.KeyPair;

/**
 * Контекст канала KP2 клиента: идентификаторы сторон, временная пара ключей согласования и ключ сессии.
 */
public class KP2CtxWrapper {

    /** Состояние канала KP2. */
    public static class KP2Ctx {
        public String senderId;
        public String receiverId;
        public KeyPair keyPair;
        /** Ключ сессии (после согласования с сервером) */
        public byte[] sessionKey;
    }

    public final KP2Ctx kp2Ctx;

    public KP2CtxWrapper(KP2Ctx kp2Ctx) {
        this.kp2Ctx = kp2Ctx;
    }

    public KP2Ctx getKp2Ctx() {
        return kp2Ctx;
    }
}
