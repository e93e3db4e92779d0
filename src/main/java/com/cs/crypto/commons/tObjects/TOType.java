package com.cs.crypto.commons.tObjects;

/**
 * Тип объекта передачи данных.
 */
public enum TOType {
    ERROR,
    RSA_OBJ,
    PKI_OBJ,
    X509_OBJ,
    EXT_KEY_CMS_OBJ,
    SA_INIT_REQUEST,
    SA_AUTHORITY_REQUEST,
    SA_CONFIRM_REQUEST,
    X509_FILE_PKCS10INIT_REQUEST,
    X509_FILE_PKCS10INIT_REPLY,
    X509_FILE_PKCS10_REQUEST,
    X509_FILE_PKCS10_REPLY,
    X509_FILE_IZL_REQUEST,
    X509_FILE_IZL_REPLY
}
