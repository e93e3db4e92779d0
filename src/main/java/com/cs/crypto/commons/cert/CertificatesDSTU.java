package com.cs.crypto.commons.cert;

import ua.avtor.DsLib.Certificate;

/**
 * Сертификаты пользователя DSTU 4145: сертификат подписи и (необязательный) сертификат ключа
 * шифрования (КЕП).
 */
public class CertificatesDSTU {

    public Certificate certificateSign;
    public Certificate certificateKEP;

    public CertificatesDSTU(Certificate certificateSign, Certificate certificateKEP) {
        this.certificateSign = certificateSign;
        this.certificateKEP = certificateKEP;
    }

    public Certificate getCertificateKEP() {
        return certificateKEP;
    }

    public Certificate getCertificateSign() {
        return certificateSign;
    }
}
