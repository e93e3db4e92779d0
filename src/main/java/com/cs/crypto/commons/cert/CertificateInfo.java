package com.cs.crypto.commons.cert;

import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserCertificateInfoEx;

import ua.avtor.DsLib.Certificate;

/**
 * Сведения о сертификате, полученные от криптобиблиотеки (Avtor или IIT).
 */
public class CertificateInfo {

    public String serial;
    public byte[] encoded;
    public String subjDRFOCode;
    public String subjEDRPOUCode;

    /** Сведения из сертификата библиотеки Avtor. */
    public CertificateInfo(Certificate certificate) {
        this.serial = certificate.getSerialAsText();
        this.encoded = certificate.getEncoded();
    }

    /** Сведения из сертификата, разобранного библиотекой IIT. */
    public CertificateInfo(EndUserCertificateInfoEx certificate) {
        this.subjDRFOCode = certificate.GetSubjDRFOCode();
        this.subjEDRPOUCode = certificate.GetSubjEDRPOUCode();
    }
}
