package com.cs.crypto.cipherOld;

import org.bouncycastle.crypto.digests.GOST3411Digest;
import org.bouncycastle.crypto.engines.GOST28147Engine;

/**
 * Общие средства ключевых контейнеров Cipher: таблица замен ГОСТ 28147-89 по умолчанию и хэш
 * ГОСТ 34.311 (ключ шифрования контейнера из пароля).
 */
public class CipherOldKeysHelper {

    /** Таблица замен по умолчанию (128 элементов по 4 бита) */
    public static final byte[] m_byDefaultSblock = GOST28147Engine.getSBox("Default");

    /** Хэш ГОСТ 34.311 (32 байта) с таблицей замен по умолчанию. */
    public static byte[] g3411Hash(byte[] data) {
        GOST3411Digest digest = new GOST3411Digest(m_byDefaultSblock);
        digest.update(data, 0, data.length);
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        return hash;
    }
}
