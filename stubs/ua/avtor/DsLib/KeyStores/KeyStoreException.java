// Stand-in for DsLib's key store failure (kept apart from DsException, as the callers catch both).
package ua.avtor.DsLib.KeyStores;

public class KeyStoreException extends RuntimeException {
    public KeyStoreException(String message) {
        super(message);
    }

    public KeyStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
