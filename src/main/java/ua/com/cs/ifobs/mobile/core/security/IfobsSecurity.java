package ua.com.cs.ifobs.mobile.core.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;

/**
 * Hashes (passwords, keys of stored values, attachments) and the password complexity check.
 */
public final class IfobsSecurity {

    /** Codes returned by isComplexPassword (ChangePasswordHandler.PasswordCheckCode). */
    public static final int PASSWORD_OK = 1410;
    public static final int LOWERCASE_NEEDED = 1412;
    public static final int UPPERCASE_NEEDED = 1413;
    public static final int DIGITS_NEEDED = 1414;
    public static final int SPECIAL_SYMBOLS_NEEDED = 1415;
    public static final int INCORRECT_SYMBOLS = 1416;

    private IfobsSecurity() {
    }

    /**
     * SHA-1 of the UTF-8 text as upper-case hex; null stays null.
     */
    public static String ifobshash(String text) {
        if (text == null) {
            return null;
        }
        return digest("SHA-1", text.getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }

    /**
     * MD5 of the bytes as lower-case hex.
     */
    public static String hashMD5(byte[] data) {
        return digest("MD5", data);
    }

    /**
     * Checks a password against a complexity level (PasswordLevel.getLevel()): from level 2 it
     * needs lower-case and upper-case letters and digits, from level 3 also a special symbol.
     * Control characters and blanks are never allowed.
     */
    public static int isComplexPassword(String password, int level) {
        if (password == null) {
            return INCORRECT_SYMBOLS;
        }
        boolean lower = false;
        boolean upper = false;
        boolean digit = false;
        boolean special = false;
        for (char c : password.toCharArray()) {
            if (Character.isISOControl(c) || Character.isWhitespace(c)) {
                return INCORRECT_SYMBOLS;
            }
            if (Character.isLowerCase(c)) {
                lower = true;
            } else if (Character.isUpperCase(c)) {
                upper = true;
            } else if (Character.isDigit(c)) {
                digit = true;
            } else {
                special = true;
            }
        }
        if (level >= 2) {
            if (!lower) {
                return LOWERCASE_NEEDED;
            }
            if (!upper) {
                return UPPERCASE_NEEDED;
            }
            if (!digit) {
                return DIGITS_NEEDED;
            }
        }
        if (level >= 3 && !special) {
            return SPECIAL_SYMBOLS_NEEDED;
        }
        return PASSWORD_OK;
    }

    private static String digest(String algorithm, byte[] data) {
        try {
            return Hex.encodeHexString(MessageDigest.getInstance(algorithm).digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(algorithm, e);
        }
    }
}
