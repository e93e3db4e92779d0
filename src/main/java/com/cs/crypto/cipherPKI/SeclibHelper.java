package com.cs.crypto.cipherPKI;

import com.cipher.seclib.SeclibException;
import com.cs.crypto.commons.helpers.Base64Helper;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

/**
 * Открытие контекста PKI Cipher по защищенному паролем контейнеру личного ключа (PKCS#12, двоичный или
 * в Base64) с сертификатом ключа.
 */
public class SeclibHelper {

    /** Неверный пароль ключа */
    public static final int STATUS_WRONG_PASSWORD = -1071644660;
    /** Сертификат ключа не найден */
    public static final int STATUS_CERT_NOT_FOUND = -1071644653;
    /** Контейнер ключа поврежден */
    public static final int STATUS_BAD_CONTAINER = -1;

    public static CipherPKICtxWrapper getPKIContext(String tcpURL, InputStream keyStream, String password, String serviceName)
            throws SeclibException, IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = keyStream.read(buffer)) != -1) {
            bos.write(buffer, 0, read);
        }
        keyStream.close();
        byte[] keyBytes = bos.toByteArray();
        if (Base64Helper.isBase64Bytes(keyBytes)) {
            keyBytes = Base64Helper.decode(keyBytes);
        }
        char[] psw = password == null ? new char[0] : password.toCharArray();
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance("PKCS12", new BouncyCastleProvider());
            keyStore.load(new ByteArrayInputStream(keyBytes), psw);
        } catch (IOException e) {
            if (e.getCause() instanceof UnrecoverableKeyException
                    || (e.getMessage() != null && e.getMessage().toLowerCase().contains("password"))) {
                throw new SeclibException(STATUS_WRONG_PASSWORD, "Wrong key password");
            }
            throw new SeclibException(STATUS_BAD_CONTAINER, "Key container cannot be read: " + e.getMessage());
        } catch (Exception e) {
            throw new SeclibException(STATUS_BAD_CONTAINER, "Key container cannot be read: " + e.getMessage());
        }
        try {
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (!keyStore.isKeyEntry(alias)) {
                    continue;
                }
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, psw);
                Certificate certificate = keyStore.getCertificate(alias);
                if (!(certificate instanceof X509Certificate)) {
                    throw new SeclibException(STATUS_CERT_NOT_FOUND, "Certificate is not found" + (tcpURL == null ? "" : " at " + tcpURL));
                }
                return new CipherPKICtxWrapper(serviceName, privateKey, (X509Certificate) certificate);
            }
        } catch (UnrecoverableKeyException e) {
            throw new SeclibException(STATUS_WRONG_PASSWORD, "Wrong key password");
        } catch (SeclibException e) {
            throw e;
        } catch (Exception e) {
            throw new SeclibException(STATUS_BAD_CONTAINER, "Key container cannot be read: " + e.getMessage());
        }
        throw new SeclibException(STATUS_BAD_CONTAINER, "No private key in the container");
    }
}
