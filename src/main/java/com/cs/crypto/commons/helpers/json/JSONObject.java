package com.cs.crypto.commons.helpers.json;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Запись значений в текст JSON.
 */
public class JSONObject {

    /**
     * Текст JSON для значения: Map - объект, Collection и массив - массив, Number и Boolean - как есть,
     * null - null, все остальное - строка.
     */
    public static String valueToString(Object value) throws JSONException {
        if (value == null) {
            return "null";
        }
        if (value instanceof Number) {
            String text = value.toString();
            if (value instanceof Double && (((Double) value).isInfinite() || ((Double) value).isNaN())
                    || value instanceof Float && (((Float) value).isInfinite() || ((Float) value).isNaN())) {
                throw new JSONException("JSON does not allow non-finite numbers: " + text);
            }
            return text;
        }
        if (value instanceof Boolean) {
            return value.toString();
        }
        if (value instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            Iterator<?> entries = ((Map<?, ?>) value).entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) entries.next();
                sb.append(quote(String.valueOf(entry.getKey()))).append(':').append(valueToString(entry.getValue()));
                if (entries.hasNext()) {
                    sb.append(',');
                }
            }
            return sb.append('}').toString();
        }
        if (value instanceof Collection) {
            StringBuilder sb = new StringBuilder("[");
            Iterator<?> items = ((Collection<?>) value).iterator();
            while (items.hasNext()) {
                sb.append(valueToString(items.next()));
                if (items.hasNext()) {
                    sb.append(',');
                }
            }
            return sb.append(']').toString();
        }
        if (value.getClass().isArray()) {
            StringBuilder sb = new StringBuilder("[");
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(valueToString(Array.get(value, i)));
            }
            return sb.append(']').toString();
        }
        return quote(value.toString());
    }

    private static String quote(String string) {
        StringBuilder sb = new StringBuilder(string.length() + 2);
        sb.append('"');
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            switch (c) {
                case '"':
                case '\\':
                    sb.append('\\').append(c);
                    break;
                case '/':
                    sb.append(i > 0 && string.charAt(i - 1) == '<' ? "\\/" : "/");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    if (c < ' ') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }
}
