package ua.com.cs.ifobs.mobile.core.exception;

/**
 * A new password that breaks a rule; the length bounds travel with the length errors.
 */
public class PasswordException extends ServerException {

    public Integer minLength;
    public Integer maxLength;

    public PasswordException() {
    }

    public PasswordException(ErrorCode errorCode) {
        super(errorCode);
    }

    public PasswordException(ErrorCode errorCode, Integer minLength, Integer maxLength) {
        super(errorCode);
        this.minLength = minLength;
        this.maxLength = maxLength;
    }
}
