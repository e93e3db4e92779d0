package com.cs.crypto.commons.keycontainer;

/**
 * Имена ключей и сертификатов (в том числе имена объектов на токене).
 */
public enum KeyNameEnum {
    KEY,
    CERT,
    REQUEST,
    IFOBS_CA_CERT_RSA,
    IFOBS_TRANSPORT_CERT_RSA,
    USER_KEY_RSA,
    USER_CERT_RSA,
    USER_KEY_NA_RSA,
    USER_CERT_NA_RSA,
    USER_KEY_CIPHER,
    USER_CERT_CIPHER,
    USER_KEY_NA_CIPHER,
    USER_CERT_NA_CIPHER,
    USER_KEY_X509
}
