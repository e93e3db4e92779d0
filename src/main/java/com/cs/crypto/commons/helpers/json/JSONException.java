package com.cs.crypto.commons.helpers.json;

/**
 * Ошибка формирования JSON.
 */
public class JSONException extends Exception {
    private static final long serialVersionUID = 1L;

    public JSONException(String message) {
        super(message);
    }
}
