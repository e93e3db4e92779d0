// Stand-in for DsLib's PKCS#11 (hardware token) key store: no token is available, so nothing can be opened.
package ua.avtor.DsLib.KeyStores;

import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;
import ua.avtor.DsLib.Transport.UriTransport;

public class KeyStorePKCS11 extends KeyStore {
    private final String library;

    public KeyStorePKCS11(String library) {
        this.library = library;
    }

    private KeyStoreException noToken() {
        return new KeyStoreException("no PKCS#11 token available (" + library + ")");
    }

    @Override
    public void login(int slot, String password) {
        throw noToken();
    }

    @Override
    public void logout(int slot) {
    }

    @Override
    public boolean isLoggedIn(int slot) {
        return false;
    }

    @Override
    public void changePassword(int slot, String oldPassword, String newPassword) {
        throw noToken();
    }

    @Override
    public byte[] getEncoded(int slot) {
        throw noToken();
    }

    @Override
    public Certificate[] getCertificates(int slot, boolean associatedOnly, int usage, String alias) {
        return new Certificate[0];
    }

    @Override
    public PrivateKey getPrivateKey(int slot, String alias) {
        throw noToken();
    }

    @Override
    public PrivateKey getPrivateKey(int slot, Certificate cert) {
        throw noToken();
    }

    @Override
    public PrivateKey generatePrivateKey(int slot, String alias, boolean exportable, String algOid, int keyLength,
                                         byte[] params) {
        throw noToken();
    }

    @Override
    public void setCertificate(int slot, PrivateKey key, Certificate cert) {
        throw noToken();
    }

    @Override
    public void findAssociatedCertificates(int slot, String directory) {
        throw noToken();
    }

    @Override
    public void findAssociatedCertificatesByCMP(int slot, UriTransport transport, String userId) {
        throw noToken();
    }
}
