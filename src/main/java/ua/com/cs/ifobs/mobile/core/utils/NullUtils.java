package ua.com.cs.ifobs.mobile.core.utils;

import java.util.Collection;
import java.util.List;

/**
 * Null-safe emptiness checks.
 */
public final class NullUtils {

    private NullUtils() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * True for null or an empty collection.
     */
    public static boolean isEmpty(Collection<?> value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    /**
     * True for null, "" or text of blanks only.
     */
    public static boolean isEmptyString(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isEmptyList(List<?> value) {
        return value == null || value.isEmpty();
    }
}
