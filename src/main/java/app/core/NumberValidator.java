/*
 * Checks numeric text against regular expressions built by Patterns. Empty input counts as valid
 * in both methods, so neither one makes a value required.
 */
package app.core;

import ua.com.cs.ifobs.mobile.core.utils.NullUtils;
import ua.com.cs.ifobs.mobile.core.utils.Patterns;

public final class NumberValidator {

    public static boolean isValidDecimal(String decimal, int integerSize, int precision) {
        return NullUtils.isEmptyString(decimal)
                || decimal.matches(Patterns.decimalNumber(integerSize, precision));
    }

    public static boolean isValidInteger(String integer, int size) {
        return NullUtils.isEmptyString(integer)
                || integer.matches(Patterns.integerInRange(0, size));
    }
}
