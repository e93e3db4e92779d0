// Stand-in for DsLib's "data is not the expected ASN.1 structure" exception.
package ua.avtor.DsLib;

public class DsDataCorruptedException extends DsException {
    public DsDataCorruptedException(String message, Throwable cause) {
        super(message, cause);
    }
}
