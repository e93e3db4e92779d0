package com.cs.crypto.commons;

/**
 * Результат проверки статуса сертификата по OCSP.
 */
public enum OCSPCheckStatus {
    OK,
    REVOKED,
    UNKNOWN,
    SYSTEM_ERROR
}
