package ua.com.cs.ifobs.mobile.core.exception;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * An error on the device side (dialogs, camera, files, keys). code is an ErrorCode name or the
 * crypto library's error code; file carries the crypto library's message where there is one.
 */
public class NativeException extends RuntimeException implements IsSerializable {

    public String code;
    public String file;

    public NativeException() {
    }

    public NativeException(ErrorCode errorCode) {
        this(errorCode.name());
    }

    public NativeException(String code) {
        super(code);
        this.code = code;
    }

    public enum ErrorCode implements IsSerializable {
        USER_CANCELED,
        CANCELED,
        CAMERA_NOT_SUPPORTED,
        PERMISSION_NOT_GRANTED,
        QR_READ_CANCELED,
        QR_PAYMENT_NOT_PARSABLE,
        QR_PAYMENT_NOT_VALID,
        FINGERPRINT_CLEANED,
        GET_PHONE_NUMBER_ERROR,
        FILE_SIZE_HIGHER_MAX,
        FILE_NOT_SUPPORTED_EXTENSION,
        FILE_SYSTEM_IO_ERROR,
        FILE_NOT_FOUND_DAT,
        CRYPTO_ERR_WRONGCERT,
        CRYPTO_ERR_WRONGCERT_ID,
        CRYPTO_ERR_MORE_FILES_DAT,
        CRYPTO_ERR_MORE_FILES_P7B
    }
}
