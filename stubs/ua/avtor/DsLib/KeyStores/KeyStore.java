// Stand-in for DsLib's key store interface (slots, login, keys and their certificates).
package ua.avtor.DsLib.KeyStores;

import java.io.IOException;

import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;
import ua.avtor.DsLib.Transport.UriTransport;

public abstract class KeyStore {

    public abstract void login(int slot, String password);

    public abstract void logout(int slot);

    public abstract boolean isLoggedIn(int slot);

    /** oldPassword may be null for a new store. */
    public abstract void changePassword(int slot, String oldPassword, String newPassword);

    public abstract byte[] getEncoded(int slot);

    /**
     * Certificates of the slot. associatedOnly: only those of keys in the store (including ones found by
     * findAssociatedCertificates); usage: 0 any, 1 signing, 2 encryption/key agreement; alias: null or "" for any.
     */
    public abstract Certificate[] getCertificates(int slot, boolean associatedOnly, int usage, String alias);

    public abstract PrivateKey getPrivateKey(int slot, String alias) throws IOException;

    public abstract PrivateKey getPrivateKey(int slot, Certificate cert) throws IOException;

    /** Generates a key (RSA or DSTU 4145 by algOid, keyLength bits / field size) that is stored once it gets a certificate. */
    public abstract PrivateKey generatePrivateKey(int slot, String alias, boolean exportable, String algOid, int keyLength,
                                                  byte[] params);

    public abstract void setCertificate(int slot, PrivateKey key, Certificate cert);

    /** Looks for certificates of the store's keys among the files of a directory. */
    public abstract void findAssociatedCertificates(int slot, String directory);

    /** Asks a CA's CMP service for certificates of the store's keys. */
    public abstract void findAssociatedCertificatesByCMP(int slot, UriTransport transport, String userId);
}
