/*
 * Credit states; fromValue maps null to UNKNOWN and hands other strings to valueOf, which throws
 * on unmatched names.
 */
package ua.com.cs.ifobs.mobile.core.model.enums;

public enum CreditState {

    ACTIVE, BLOCKED, ALL, CLOSED, CLOSES, INACTIVE, OPEN, UNKNOWN;

    public static CreditState fromValue(String value) {
        if (value != null) {
            return CreditState.valueOf(value);
        }
        return UNKNOWN;
    }

}
