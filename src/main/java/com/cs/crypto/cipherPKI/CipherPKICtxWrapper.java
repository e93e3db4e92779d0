package com.cs.crypto.cipherPKI;

import com.cipher.seclib.CertificatesSelector;
import com.cipher.seclib.ExternalID;
import com.cipher.seclib.SLSignEngine;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Контекст PKI Cipher, открытый по личному ключу пользователя: сведения о ключе и операции с ним.
 */
public class CipherPKICtxWrapper {

    public final String serviceName;
    public final KeyInfo keyInfo;
    public final PKIContext pkiContext;

    public CipherPKICtxWrapper(String serviceName, PrivateKey privateKey, X509Certificate certificate) {
        this.serviceName = serviceName;
        this.keyInfo = new KeyInfo(certificate);
        this.pkiContext = new PKIContext(privateKey, certificate);
    }

    public KeyInfo getKeyInfo() {
        return keyInfo;
    }

    public PKIContext getPKIContext() {
        return pkiContext;
    }

    /** Сведения о ключе из его сертификата. */
    public static class KeyInfo {
        public final X509Certificate certificate;

        public KeyInfo(X509Certificate certificate) {
            this.certificate = certificate;
        }

        public Date getEndDate() {
            return certificate.getNotAfter();
        }

        /** Внешний (KMS) идентификатор ключа: серийный номер сертификата. */
        public ExternalID getExternalID() {
            return new ExternalID(certificate.getSerialNumber().toString(16));
        }

        public Object getOwnerID() {
            return certificate.getSubjectX500Principal().getName();
        }

        public Date getStartDate() {
            return certificate.getNotBefore();
        }
    }

    /** Операции с ключом. */
    public static class PKIContext {
        public final PrivateKey privateKey;
        public final X509Certificate certificate;

        public PKIContext(PrivateKey privateKey, X509Certificate certificate) {
            this.privateKey = privateKey;
            this.certificate = certificate;
        }

        public SLSignEngine createSignEngine() {
            return new SLSignEngine(privateKey, certificate.getPublicKey());
        }

        /** Сертификаты контекста (контекст хранит сертификат собственного ключа). */
        public List<X509Certificate> findKeys(CertificatesSelector selector) {
            List<X509Certificate> result = new ArrayList<X509Certificate>();
            result.add(certificate);
            return result;
        }

        public String getStatusText(int errorCode) {
            return "Seclib status " + errorCode;
        }
    }
}
