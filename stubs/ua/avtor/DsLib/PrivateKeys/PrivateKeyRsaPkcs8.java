// Stand-in for DsLib's RSA key from PKCS#8 (plain or password-encrypted), handed on to a BouncyCastle RSA key.
package ua.avtor.DsLib.PrivateKeys;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;

import ua.avtor.DsLib.Algorithms.CryptoAlgorithmFactory;
import ua.avtor.DsLib.DsDataCorruptedException;

public class PrivateKeyRsaPkcs8 extends PrivateKey {

    /** encoded is a PKCS#8 PrivateKeyInfo, or an EncryptedPrivateKeyInfo opened with password. */
    public PrivateKeyRsaPkcs8(byte[] encoded, String password, int flags, CryptoAlgorithmFactory algs) {
        this(rsa(encoded, password));
    }

    public PrivateKeyRsaPkcs8(java.security.PrivateKey key, PublicKey publicKey) {
        super(key, publicKey, "2.16.840.1.101.3.4.2.1");
    }

    private PrivateKeyRsaPkcs8(RSAPrivateCrtKey key) {
        this(key, publicOf(key));
    }

    @Override
    public PrivateKey clone() {
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) getJcaKey();
        return new PrivateKeyRsaPkcs8(key, publicOf(key));
    }

    private static RSAPrivateCrtKey rsa(byte[] encoded, String password) {
        try {
            PrivateKeyInfo info;
            try {
                info = PrivateKeyInfo.getInstance(encoded);
                info.parsePrivateKey();
            } catch (RuntimeException plain) {
                info = new PKCS8EncryptedPrivateKeyInfo(encoded).decryptPrivateKeyInfo(
                        new JceOpenSSLPKCS8DecryptorProviderBuilder().setProvider(CryptoAlgorithmFactory.BC)
                                .build(password == null ? new char[0] : password.toCharArray()));
            }
            return (RSAPrivateCrtKey) KeyFactory.getInstance("RSA", CryptoAlgorithmFactory.BC)
                    .generatePrivate(new PKCS8EncodedKeySpec(info.getEncoded()));
        } catch (Exception e) {
            throw new DsDataCorruptedException("not an RSA PKCS#8 key", e);
        }
    }

    private static PublicKey publicOf(RSAPrivateCrtKey key) {
        try {
            return KeyFactory.getInstance("RSA", CryptoAlgorithmFactory.BC)
                    .generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent()));
        } catch (Exception e) {
            throw new DsDataCorruptedException("bad RSA key", e);
        }
    }
}
