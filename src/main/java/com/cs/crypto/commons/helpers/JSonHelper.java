/*
 * Builds the JSON reply strings by hand, with StringBuilder, in two shapes: {"error":{...}} for a
 * Throwable and {"result":...} for strings, lists and maps. Every dynamic key and value passes
 * through escape, so quotes, backslashes and control characters stay legal JSON.
 * objectToJsonString is the only method here that hands work to the JSON library.
 */
package com.cs.crypto.commons.helpers;

import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.json.JSONException;
import com.cs.crypto.commons.helpers.json.JSONObject;

import java.util.Collection;
import java.util.Map;

public class JSonHelper {
    public static final String ERROR_HEADER = "error";
    public static final String RESULT_HEADER = "result";

    /**
     * Always writes "class" and "message". A CryptoException adds "code" and "cryptoMessage", plus
     * errParam1 and errParam2 when they are not null.
     */
    public static String errorToJSonResult(final Throwable e) {
        StringBuilder result = new StringBuilder();
        result.append("{")
                .append("\"").append(ERROR_HEADER).append("\":")
                .append("{")
                .append("\"").append("class").append("\":\"").append(e.getClass().getSimpleName()).append("\"")
                .append(",")
                .append("\"").append("message").append("\":\"").append(escape(e.getMessage() == null ? e.toString() : e.getMessage().replaceAll("\"", "'"))).append("\"");

        if (e instanceof CryptoException) {
            CryptoException ce = (CryptoException) e;
            result.append(",")
                    .append("\"").append("code").append("\":\"").append(ce.getCode()).append("\"")
                    .append(",")
                    .append("\"").append("cryptoMessage").append("\":\"").append(escape(ce.getCryptoMessage())).append("\"");
            if (ce.getParam1() != null) {
                result.append(",")
                        .append("\"").append("errParam1").append("\":\"").append(escape(ce.getParam1())).append("\"");
            }
            if (ce.getParam2() != null) {
                result.append(",")
                        .append("\"").append("errParam2").append("\":\"").append(escape(ce.getParam2())).append("\"");
            }
        }

        result.append("}")
                .append("}");
        return result.toString();
    }

    public static String listToJSonResult(final Collection<String> list, final String keyName) {
        StringBuilder result = new StringBuilder();
        result.append("{")
                .append("\"").append(RESULT_HEADER).append("\":")
                .append("{")
                // One value stays a plain string; several are listed in one array under the key.
                .append("\"").append(escape(keyName)).append("\":").append(list.size() == 1 ? "" : "[");
        // Each value gets a trailing comma, and the check below removes the last one. An empty
        // list has size 0, not 1, so it gives {"result":{"k":[]}}.
        for (String value : list) {
            result.append("\"").append(escape(value)).append("\",");
        }
        // drop the trailing comma, if any entry was written
        if (result.charAt(result.length() - 1) == ',') {
            result.deleteCharAt(result.length() - 1);
        }
        result.append(list.size() == 1 ? "" : "]").append("}")
                .append("}");
        return result.toString();
    }

    /**
     * Every value is written as a JSON string, in the map's iteration order. A null value becomes
     * the text "null", and an empty map gives {"result":{}}.
     */
    public static String mapToJSonResult(final Map<String, String> map) {
        StringBuilder json = new StringBuilder();
        json.append("{");
        json.append("\"").append(RESULT_HEADER).append("\":{");
        for (String key : map.keySet()) {
            json.append("\"").append(escape(key)).append("\":\"");
            json.append(escape(map.get(key))).append("\",");
        }
        // drop the trailing comma, if any entry was written
        if (json.charAt(json.length() - 1) == ',') {
            json.deleteCharAt(json.length() - 1);
        }
        json.append("}")
                .append("}");
        return json.toString();
    }

    public static String mapToOKJSonResult() {
        return "{\"result\": \"OK\"}";
    }

    public static String objectToJsonString(final Object object) throws JSONException {
        return JSONObject.valueToString(object);
    }

    /**
     * Text that already starts with {" is returned unchanged, as finished JSON. Anything else is
     * wrapped as {"result":"..."} with double quotes turned into single quotes. Null gives
     * {"result":""}.
     */
    public static String stringToJSonResult(final String str) {
        String preparedStr = str != null ? str : "";
        if (preparedStr.startsWith("{\"")) {
            return preparedStr;
        } else {
            return "{\"" + "result" + "\":\"" + escape(preparedStr.replaceAll("\"", "'")) + "\"}";
        }
    }

    private static String escape(final Object value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
