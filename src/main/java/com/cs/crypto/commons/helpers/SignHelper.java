package com.cs.crypto.commons.helpers;

import com.cs.crypto.rsa.CryptoAlgType;

/**
 * Параметры подписи по версии протокола подписи: с версии 10 данные подписываются в UTF-8 алгоритмом
 * SHA256withRSA, до нее - в cp1251 алгоритмом RSA с MD5.
 */
public class SignHelper {

    public static final int SHA256_SIGN_VERSION = 10;

    public static String getDataToSignEncoding(int signVersion) {
        return signVersion >= SHA256_SIGN_VERSION ? "UTF-8" : "cp1251";
    }

    public static CryptoAlgType getSignAlgType(int signVersion) {
        return signVersion >= SHA256_SIGN_VERSION ? CryptoAlgType.SHA256withRSA : CryptoAlgType.RSAwithMd5;
    }
}
