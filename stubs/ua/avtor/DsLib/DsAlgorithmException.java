// Stand-in for DsLib's "algorithm or parameters not supported" exception.
package ua.avtor.DsLib;

public class DsAlgorithmException extends DsException {
    public DsAlgorithmException() {
        super("algorithm not supported");
    }

    public DsAlgorithmException(String message) {
        super(message);
    }
}
