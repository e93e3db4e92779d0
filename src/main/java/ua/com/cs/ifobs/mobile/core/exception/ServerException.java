package ua.com.cs.ifobs.mobile.core.exception;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * An application error with a code the web UI knows. Server status codes that ErrorCode knows
 * become this exception; the rest become UnknownServerException.
 */
public class ServerException extends RuntimeException implements IsSerializable {

    public ErrorCode errorCode;
    public String errorText;
    public String userBlocking;

    public ServerException() {
    }

    public ServerException(ErrorCode errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    public ServerException(ErrorCode errorCode, String errorText, String userBlocking) {
        super(errorCode + (errorText != null ? ": " + errorText : ""));
        this.errorCode = errorCode;
        this.errorText = errorText;
        this.userBlocking = userBlocking;
    }

    public ServerException(Throwable cause, ErrorCode errorCode) {
        super(String.valueOf(errorCode), cause);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorText() {
        return errorText;
    }

    public String getUserBlocking() {
        return userBlocking;
    }

    /**
     * Server status codes: RULE_ERROR_nnnnn is the server's rule code nnnnn; the others are
     * codes of this app and of the transport, named as the constant.
     */
    public enum ErrorCode implements IsSerializable {
        UNKNOWN("UNKNOWN"),
        SERVER_ERROR("SERVER_ERROR"),
        NOT_LOGGINED("NOT_LOGGINED"),
        USER_NOT_LOGGED("USER_NOT_LOGGED"),
        NOT_FOUND_CLASS_FOR_SERVICE("NOT_FOUND_CLASS_FOR_SERVICE"),
        SSL_EXCEPTION("SSL_EXCEPTION"),
        CONNECTION_TIMEOUT("CONNECTION_TIMEOUT"),
        UNKNOWN_HOST("UNKNOWN_HOST"),
        NO_INTERNET_CONNECTION("NO_INTERNET_CONNECTION"),
        WS_CONNECTION_EXCEPTION("WS_CONNECTION_EXCEPTION"),
        SAVE_FILE_ERROR("SAVE_FILE_ERROR"),
        GET_CARD_HOLDER_INFO_NOT_SUPPORTED("GET_CARD_HOLDER_INFO_NOT_SUPPORTED"),
        LOAD_CERTIFICATE_CANCELED("LOAD_CERTIFICATE_CANCELED"),
        KEY_TRANSFER_TIMEOUT("KEY_TRANSFER_TIMEOUT"),
        NOT_TRANSFER_MODE("NOT_TRANSFER_MODE"),
        CURRENT_PASSWORD_IS_EMPTY("CURRENT_PASSWORD_IS_EMPTY"),
        ENTERED_PASSWORD_NOT_MATCH_CURRENT("ENTERED_PASSWORD_NOT_MATCH_CURRENT"),
        NEW_PASSWORD_IS_EMPTY("NEW_PASSWORD_IS_EMPTY"),
        CURRENT_AND_NEW_PASSWORDS_EQUAL("CURRENT_AND_NEW_PASSWORDS_EQUAL"),
        INCORRECT_PASSWORD_LENGTH_MIN("INCORRECT_PASSWORD_LENGTH_MIN"),
        INCORRECT_PASSWORD_LENGTH_MAX("INCORRECT_PASSWORD_LENGTH_MAX"),
        PASSWORD_UNKNOWN_ERROR("PASSWORD_UNKNOWN_ERROR"),
        PASSWORD_CONTAINS_INCORRECT_SYMBOLS("PASSWORD_CONTAINS_INCORRECT_SYMBOLS"),
        PASSWORD_LOWERCASE_NEEDED("PASSWORD_LOWERCASE_NEEDED"),
        PASSWORD_UPPERCASE_NEEDED("PASSWORD_UPPERCASE_NEEDED"),
        PASSWORD_DIGITS_NEEDED("PASSWORD_DIGITS_NEEDED"),
        PASSWORD_SPECIAL_SYMBOLS_NEEDED("PASSWORD_SPECIAL_SYMBOLS_NEEDED"),
        PASSWORD_NOT_CONFORM_BANK_POLICY("PASSWORD_NOT_CONFORM_BANK_POLICY"),
        ENTER_PASSWORD_CONFIRMATION("ENTER_PASSWORD_CONFIRMATION"),
        PASSWORD_CONFIRMATION_NOT_EQUALS_MAIN("PASSWORD_CONFIRMATION_NOT_EQUALS_MAIN"),
        RULE_ERROR_12010("12010"),
        RULE_ERROR_12010_IN("RULE_ERROR_12010_IN"),
        RULE_ERROR_12010_OUT("RULE_ERROR_12010_OUT"),
        RULE_ERROR_12010_OUT_FULL("RULE_ERROR_12010_OUT_FULL"),
        RULE_ERROR_91011("91011"),
        RULE_ERROR_91012("91012");

        public String code;

        ErrorCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /**
         * A null or unknown code gives UNKNOWN.
         */
        public static ErrorCode getByCode(String code) {
            for (ErrorCode errorCode : values()) {
                if (errorCode.code.equals(code)) {
                    return errorCode;
                }
            }
            return UNKNOWN;
        }
    }
}
