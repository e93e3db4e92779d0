package ua.com.cs.ifobs.mobile.core.utils;

import java.util.regex.Pattern;

/**
 * Checks and clean-up of the bank's and the user's contacts (phones, e-mails, links).
 */
public final class ContactUtils {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private static final Pattern PHONE = Pattern.compile("\\+?\\d{5,15}");

    private static final Pattern UA_PHONE = Pattern.compile("\\+?380(\\d{2})(\\d{3})(\\d{2})(\\d{2})");

    private ContactUtils() {
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    /**
     * True for 5 to 15 digits, optionally after a "+" (blanks, dashes and brackets are ignored).
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(clearPhoneNumber(text)).matches();
    }

    /**
     * Keeps the digits and a leading "+": "+38 (067) 123-45-67" gives "+380671234567".
     */
    public static String clearPhoneNumber(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        StringBuilder result = new StringBuilder();
        if (trimmed.startsWith("+")) {
            result.append('+');
        }
        for (char c : trimmed.toCharArray()) {
            if (Character.isDigit(c)) {
                result.append(c);
            }
        }
        return result.toString();
    }

    /**
     * A link without its scheme, a leading "www." and a trailing "/": "https://www.bank.ua/"
     * gives "bank.ua".
     */
    public static String clearLink(String link) {
        if (link == null) {
            return null;
        }
        String result = link.trim();
        int scheme = result.indexOf("://");
        if (scheme >= 0) {
            result = result.substring(scheme + 3);
        }
        if (result.startsWith("www.")) {
            result = result.substring(4);
        }
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * A Ukrainian number as "+380 67 123 45 67"; any other text comes back unchanged.
     */
    public static String formatPhoneNumber(String phone) {
        if (phone == null) {
            return null;
        }
        java.util.regex.Matcher matcher = UA_PHONE.matcher(clearPhoneNumber(phone));
        if (!matcher.matches()) {
            return phone;
        }
        return "+380 " + matcher.group(1) + " " + matcher.group(2) + " " + matcher.group(3) + " " + matcher.group(4);
    }
}
