// Stand-in for DsLib's "no such key in the store" exception.
package ua.avtor.DsLib.KeyStores;

public class KeyStoreNotFoundException extends KeyStoreException {
    public KeyStoreNotFoundException(String message) {
        super(message);
    }
}
