package ua.com.cs.ifobs.mobile.core.utils;

/**
 * Regular expressions for input checks, for use with String.matches.
 */
public final class Patterns {

    private Patterns() {
    }

    /**
     * Any text of min to max characters.
     */
    public static String inRange(int min, int max) {
        return "(?s).{" + min + "," + max + "}";
    }

    /**
     * Up to integerSize digits, optionally followed by a point and up to precision digits
     * (so a value being typed, such as "12.", also matches).
     */
    public static String decimalNumber(int integerSize, int precision) {
        return "\\d{0," + integerSize + "}(\\.\\d{0," + precision + "})?";
    }

    /**
     * min to max digits.
     */
    public static String integerInRange(int min, int max) {
        return "\\d{" + min + "," + max + "}";
    }
}
