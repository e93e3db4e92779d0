package com.cs.crypto.commons.keycontainer;

import com.cs.crypto.commons.helpers.Base64Helper;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Ключ (личный ключ, сертификат или запрос) в контейнере ключей: имя, тип криптографии, путь к файлу,
 * пароль, содержимое и вычисленные по нему атрибуты.
 */
public class Key {

    public String keyName;
    public KeyCrypterTypeEnum keyType;
    public String keyPath;
    public String keyPsw;
    public byte[] keyBytes;
    public String hash;
    public String extKeyId;
    public String externalId;
    public String bussinessType;
    /** Содержимое заменено после загрузки (например, при смене ключей или пароля) */
    public boolean modified = false;

    public Key(KeyNameEnum keyName, KeyCrypterTypeEnum keyType) {
        this(keyName == null ? null : keyName.name(), keyType);
    }

    public Key(String keyName, KeyCrypterTypeEnum keyType) {
        this.keyName = keyName;
        this.keyType = keyType;
    }

    public String getBussinessType() {
        return bussinessType;
    }

    public String getExtKeyId() {
        return extKeyId;
    }

    public String getHash() {
        return hash;
    }

    public byte[] getKeyBytes() {
        return keyBytes;
    }

    /** Содержимое ключа в Base64. */
    public byte[] getKeyBytes64() {
        return keyBytes == null ? null : Base64Helper.encode(keyBytes);
    }

    public String getKeyName() {
        return keyName;
    }

    public String getKeyPath() {
        return keyPath;
    }

    public String getKeyPsw() {
        return keyPsw;
    }

    /** Пароль в байтах (cp1251), null если пароль не задан. */
    public byte[] getKeyPswBytes() {
        if (keyPsw == null) {
            return null;
        }
        try {
            return keyPsw.getBytes("cp1251");
        } catch (UnsupportedEncodingException e) {
            return keyPsw.getBytes();
        }
    }

    public KeyCrypterTypeEnum getKeyType() {
        return keyType;
    }

    /**
     * Открытый ключ из сертификата или запроса на сертификат (PEM, Base64 либо DER), null если
     * содержимое не является ни тем, ни другим.
     */
    public byte[] getPublicPartBytes() {
        if (keyBytes == null) {
            return null;
        }
        SubjectPublicKeyInfo info = null;
        try {
            PEMParser parser = new PEMParser(new InputStreamReader(new ByteArrayInputStream(keyBytes)));
            Object parsed = parser.readObject();
            parser.close();
            if (parsed instanceof X509CertificateHolder) {
                info = ((X509CertificateHolder) parsed).getSubjectPublicKeyInfo();
            } else if (parsed instanceof PKCS10CertificationRequest) {
                info = ((PKCS10CertificationRequest) parsed).getSubjectPublicKeyInfo();
            }
        } catch (Exception e) {
            info = null;
        }
        if (info == null) {
            byte[] der = Base64Helper.isBase64Bytes(keyBytes) ? Base64Helper.decode(keyBytes) : keyBytes;
            try {
                info = new X509CertificateHolder(der).getSubjectPublicKeyInfo();
            } catch (Exception e) {
                try {
                    info = new PKCS10CertificationRequest(der).getSubjectPublicKeyInfo();
                } catch (Exception e2) {
                    return null;
                }
            }
        }
        return info.getPublicKeyData().getBytes();
    }

    public boolean isModified() {
        return modified;
    }

    public void setBussinessType(String bussinessType) {
        this.bussinessType = bussinessType;
    }

    public void setExtKeyId(String extKeyId) {
        this.extKeyId = extKeyId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    /** Замена уже загруженного содержимого помечает ключ как измененный. */
    public void setKeyBytes(byte[] keyBytes) {
        if (this.keyBytes != null) {
            modified = true;
        }
        this.keyBytes = keyBytes;
    }

    public void setKeyPath(String keyPath) {
        this.keyPath = keyPath;
    }

    public void setKeyPsw(String keyPsw) {
        this.keyPsw = keyPsw;
    }

    @Override
    public String toString() {
        return "Key{" + keyName + ", " + keyType + ", path=" + keyPath + ", bytes="
                + (keyBytes == null ? "null" : String.valueOf(keyBytes.length)) + "}";
    }
}
