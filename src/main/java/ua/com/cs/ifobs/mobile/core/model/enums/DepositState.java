/*
 * Deposit states; fromValue returns UNKNOWN for null and the exact-name constant otherwise, with
 * valueOf throwing IllegalArgumentException for unmatched text.
 */
package ua.com.cs.ifobs.mobile.core.model.enums;

public enum DepositState {
    ACTIVE, BLOCKED, ALL, CLOSED, CLOSES, INACTIVE, OPEN, WILL_BE_CLOSED, CANCEL_ADD, UNKNOWN;

    public static DepositState fromValue(String value) {
        if (value != null) {
            return DepositState.valueOf(value);
        }
        return UNKNOWN;
    }
}
