package com.cs.crypto.commons.helpers;

import java.util.Base64;

/**
 * Кодирование и декодирование Base64. При декодировании переводы строк и пробелы пропускаются.
 */
public class Base64Helper {

    public static byte[] decode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.getMimeDecoder().decode(data);
    }

    public static byte[] decode(String data) {
        if (data == null) {
            return null;
        }
        return Base64.getMimeDecoder().decode(data);
    }

    public static byte[] encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.getEncoder().encode(data);
    }

    public static String encodeToStr64(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.getEncoder().encodeToString(data);
    }

    /**
     * Похожи ли байты на текст Base64: только символы алфавита Base64, '=' в конце и пробельные
     * символы, а длина без пробельных символов кратна 4.
     */
    public static boolean isBase64Bytes(byte[] data) {
        if (data == null) {
            return false;
        }
        int count = 0;
        int padding = 0;
        for (byte b : data) {
            char c = (char) (b & 0xFF);
            if (c == '\r' || c == '\n' || c == ' ' || c == '\t') {
                continue;
            }
            if (c == '=') {
                padding++;
                if (padding > 2) {
                    return false;
                }
            } else if (padding > 0) {
                return false;
            } else if (!((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '+' || c == '/')) {
                return false;
            }
            count++;
        }
        return count > 0 && count % 4 == 0;
    }
}
