// Stand-in for Cipher seclib's exception carrying the library's numeric status code.
package com.cipher.seclib;

public class SeclibException extends Exception {
    private final int errorCode;

    public SeclibException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
