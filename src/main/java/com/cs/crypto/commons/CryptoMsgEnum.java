package com.cs.crypto.commons;

/**
 * Коды сообщений и ошибок криптобиблиотеки. toString() отдает текст сообщения; тексты с параметрами
 * содержат %s и форматируются в CryptoException.getCryptoMessage().
 */
public enum CryptoMsgEnum {
    ERROR("Error"),

    CRYPTO_AVTOR_CERT_BAD_BY_CRL("Certificate is revoked by CRL: %s"),
    CRYPTO_AVTOR_CERT_BAD_BY_OCSP("Certificate is revoked by OCSP: %s"),
    CRYPTO_AVTOR_CERT_EXPIRED("Certificate has expired"),
    CRYPTO_AVTOR_CERT_PARSE_ERROR("Certificate cannot be parsed"),
    CRYPTO_CANT_REMOVE_TMP_PROPERTY_CAUSE_OF_EMPTY("Temporary path properties are empty"),

    CRYPTO_ERR_BYTES_ARE_NOT_RECEIVED("File bytes are not received"),
    CRYPTO_ERR_CERTPROFILE("Certificate profile check failed"),
    CRYPTO_ERR_CHANGE_KEY_PSW("Key password change failed"),
    CRYPTO_ERR_ENCRYPT("Encryption error"),
    CRYPTO_ERR_EXPIRED("Certificate expired"),
    CRYPTO_ERR_FIND_NO_CERT("No certificate found for the key"),
    CRYPTO_ERR_GEN_CERTERR("Certificate generation error"),
    CRYPTO_ERR_GEN_CERTREQ("Certificate request generation error"),
    CRYPTO_ERR_GEN_CERTREQ_NOTYET("Certificate is not issued yet for the certificate request"),
    CRYPTO_ERR_GEN_DISABLED("Key generation is disabled"),
    CRYPTO_ERR_GEN_EMPTYDIR("Keys directory must be empty"),
    CRYPTO_ERR_GEN_WRONG_CERTREQ("Wrong certificate request"),
    CRYPTO_ERR_INIT("Crypto initialization error"),
    CRYPTO_ERR_IZ1("Key change request error: %s"),
    CRYPTO_ERR_KEYGEN("Key generation error"),
    CRYPTO_ERR_KEYLOAD("Key loading error"),
    CRYPTO_ERR_KEYS_INTEGRITY("Keys integrity error"),
    CRYPTO_ERR_KEYS_IO("Keys input/output error"),
    CRYPTO_ERR_KEYS_NOCERTREQUEST("Certificate request is not found"),
    CRYPTO_ERR_KEYS_NOSECRET("Secret key is not found"),
    CRYPTO_ERR_KEYS_PSW("Wrong key password"),
    CRYPTO_ERR_KEYS_PSW_MAX("Password is longer than %s characters"),
    CRYPTO_ERR_KEYS_PSW_MIN("Password is shorter than %s characters"),
    CRYPTO_ERR_KEYS_PSW_WHITESPACE("Password must not contain whitespace"),
    CRYPTO_ERR_KEYWRITE("Key writing error: %s"),
    CRYPTO_ERR_NEEDCHANGEKEYS("Keys must be changed"),
    CRYPTO_ERR_NEW_KEY_NAME_NOT_RECEIVED("New key name is not received"),
    CRYPTO_ERR_NOACTIVECERT("No active certificate"),
    CRYPTO_ERR_NOTFOUNDCERT("Certificate is not found"),
    CRYPTO_ERR_NOTFOUNDCERT_TCP("Certificate is not found in the certificate store"),
    CRYPTO_ERR_NOTIMPLEMENTED("Operation is not implemented"),
    CRYPTO_ERR_NOTKEYPAIR("Certificate does not match the key: %s"),
    CRYPTO_ERR_NOTSUPPORTED("Operation is not supported"),
    CRYPTO_ERR_NOT_FOUND_OLD_KEY_FILE("Old key file is not found"),
    CRYPTO_ERR_NULLCRYPTERPROPERTIES("Crypter properties are not set"),
    CRYPTO_ERR_NULLEXPIRATIONDATE("Certificate expiration date is not set"),
    CRYPTO_ERR_NULLSTARTDATE("Certificate start date is not set"),
    CRYPTO_ERR_OLD_KEY_IS_NOT_RENAMED("Old key file cannot be renamed"),
    CRYPTO_ERR_OPERATION("Crypto operation error"),
    CRYPTO_ERR_RENAMED_KEY_FILE_IS_ALREADY_EXISTS("Renamed key file already exists"),
    CRYPTO_ERR_RENAME_OLD_SAVE_NEW_DELETE_OLD("Key file replacement error"),
    CRYPTO_ERR_SA("Strong authentication error"),
    CRYPTO_ERR_SA_SERVER_SIGN("Server signature is wrong"),
    CRYPTO_ERR_SA_WRONG_AUTHORITIES("Server authority check failed"),
    CRYPTO_ERR_SA_WRONG_CONFIRM("Server did not confirm authentication: %s"),
    CRYPTO_ERR_SETTING_OCSP_SETTINGS("OCSP settings error"),
    CRYPTO_ERR_SIGN("Signing error"),
    CRYPTO_ERR_SIGN_ARRAYS_IS_EMPTY("No data to sign"),
    CRYPTO_ERR_SYSTEM_BUSY("Crypto service is busy"),
    CRYPTO_ERR_SYSTEM_OPERATION("System operation error"),
    CRYPTO_ERR_TIMEOUT("Operation timed out"),
    CRYPTO_ERR_TOKEN_BLOCKED("Token is blocked"),
    CRYPTO_ERR_TOKEN_CERTNOTFOUND("Certificate is not found on the token"),
    CRYPTO_ERR_TOKEN_INIT("Token initialization error"),
    CRYPTO_ERR_TOKEN_INVALIDNEWPWD("New token password is invalid"),
    CRYPTO_ERR_TOKEN_INVALID_PIN("Invalid token PIN"),
    CRYPTO_ERR_TOKEN_LIBS("Token libraries cannot be loaded"),
    CRYPTO_ERR_TOKEN_NO("Token is not found"),
    CRYPTO_ERR_TOKEN_NOTFOUND("Token is not found"),
    CRYPTO_ERR_TOKEN_NOTFOUND_SN("Token with serial number %s is not found"),
    CRYPTO_ERR_TOKEN_PRIVATEKEYNOTFOUND("Private key is not found on the token"),
    CRYPTO_ERR_TOKEN_WRAPPER("Token library error"),
    CRYPTO_ERR_TOKEN_WRONGPIN("Wrong token PIN"),
    CRYPTO_ERR_UNKNOWN_KEY_TYPE("Unknown key type: %s"),
    CRYPTO_ERR_USERIDENT("User identification error: %s"),
    CRYPTO_ERR_VERIFY("Signature verification error"),
    CRYPTO_ERR_WRONGCERT("Wrong certificate"),
    CRYPTO_ERR_WRONGKEY("Wrong key: %s"),
    CRYPTO_ERR_WRONGPARAM("Wrong parameter: %s"),
    CRYPTO_ERR_WRONG_CA("Certificate is not issued by the CA: %s"),

    CRYPTO_MSG_IZ1_GENERATING("Generating key change request..."),
    CRYPTO_MSG_IZ1_OK("Key change request accepted"),
    CRYPTO_MSG_IZ1_SENDING("Sending key change request..."),
    CRYPTO_MSG_KEYS_CHECK("Checking keys..."),
    CRYPTO_MSG_KEYS_IDENT_USER("Identifying user..."),
    CRYPTO_MSG_KEYS_INITLIBS("Initializing crypto libraries..."),
    CRYPTO_MSG_KEYS_READING("Reading keys..."),
    CRYPTO_MSG_PKCS10_GENERATING("Generating certificate request..."),
    CRYPTO_MSG_PKCS10_INITING("Preparing certificate request..."),
    CRYPTO_MSG_PKCS10_KEY_EXISTS("Key file already exists: %s"),
    CRYPTO_MSG_PKCS10_OK("Certificate request accepted"),
    CRYPTO_MSG_PKCS10_SENDING("Sending certificate request..."),
    CRYPTO_MSG_SA_CLIENT_AUTHORITY("Client authentication..."),
    CRYPTO_MSG_SA_CONFIRM("Confirming authentication..."),
    CRYPTO_MSG_SA_CRYPTOCHANNEL("Opening crypto channel..."),
    CRYPTO_MSG_SA_INIT("Starting strong authentication..."),
    CRYPTO_MSG_SA_OK("Strong authentication passed"),
    CRYPTO_MSG_SA_SERVER_AUTHORITY("Server authentication..."),

    CRYPTO_READ_FILE_PATH_IS_NOT_FOUND("File path is not found"),
    CRYPTO_WARN_EXPIRED_SOON("Certificate expires on %s (in less than %s days)"),

    EU_CHECK_ENDUSERSIGNINFO_NOT_FOUND_WHILE_CHECKING_SIGN("Signer information is not found"),
    EU_CHECK_SERIAL_ERROR("Signer certificate serial does not match"),
    EU_ERROR_BAD_SIGNATURE("Bad signature"),
    EU_ERROR_NOT_RECEIVER("Not a receiver of the envelope");

    private final String message;

    CryptoMsgEnum(String message) {
        this.message = message;
    }

    /** Константа с именем name или null, если такой нет. */
    public static CryptoMsgEnum getByName(String name) {
        if (name == null) {
            return null;
        }
        for (CryptoMsgEnum value : values()) {
            if (value.name().equals(name.trim())) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return message;
    }
}
