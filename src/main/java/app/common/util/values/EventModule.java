package app.common.util.values;

/**
 * Small static helpers that read setting values (Boolean or text) and check strings.
 */
public final class EventModule {

    private EventModule() {
    }

    /** A Boolean gives its value; otherwise the text "true" (any case) or "1" is true; null is false. */
    public static boolean toBoolean(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = value.toString().trim();
        return "true".equalsIgnoreCase(text) || "1".equals(text);
    }

    public static boolean asBoolean(Object value) {
        return toBoolean(value);
    }

    public static boolean parseBoolean(Object value) {
        return toBoolean(value);
    }

    /** The value's text, or null for null. */
    public static String toStringValue(Object value) {
        return value != null ? value.toString() : null;
    }

    public static String asString(Object value) {
        return toStringValue(value);
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** True when the text holds any whitespace character; null holds none. */
    public static boolean containsWhitespace(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The certificate serial number text as given (null stays null). */
    public static String formatSerialNumber(String serialNumber) {
        return serialNumber;
    }

    /** The text, or defaultText when it is null, empty or whitespace-only. */
    public static String defaultIfBlank(String text, String defaultText) {
        return isBlank(text) ? defaultText : text;
    }
}
