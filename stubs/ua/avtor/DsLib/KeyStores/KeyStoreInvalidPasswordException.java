// Stand-in for DsLib's wrong key store password exception.
package ua.avtor.DsLib.KeyStores;

public class KeyStoreInvalidPasswordException extends KeyStoreException {
    public KeyStoreInvalidPasswordException(String message, Throwable cause) {
        super(message, cause);
    }
}
