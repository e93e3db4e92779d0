package com.cs.crypto.commons.keycontainer;

/**
 * Тип криптографии (криптомодуля), к которому относится ключ.
 */
public enum KeyCrypterTypeEnum {
    RSA,
    CIPHER,
    CIPHER_DSTU,
    CIPHER_PIVD,
    DSTUAVTOR,
    IIT,
    X509,
    KP2
}
