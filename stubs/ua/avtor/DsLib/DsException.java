// Stand-in for DsLib's base exception (unchecked), carrying the library's numeric error code.
package ua.avtor.DsLib;

public class DsException extends RuntimeException {
    private final int code;

    public DsException() {
        this(0, null, null);
    }

    public DsException(int code) {
        this(code, "DsLib error 0x" + Integer.toHexString(code), null);
    }

    public DsException(String message) {
        this(0, message, null);
    }

    public DsException(String message, Throwable cause) {
        this(0, message, cause);
    }

    private DsException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
