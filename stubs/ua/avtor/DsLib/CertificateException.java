// Stand-in for DsLib's certificate parsing/content exception.
package ua.avtor.DsLib;

public class CertificateException extends DsException {
    public CertificateException(String message, Throwable cause) {
        super(message, cause);
    }
}
