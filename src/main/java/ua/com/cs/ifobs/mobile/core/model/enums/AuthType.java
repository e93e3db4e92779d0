/*
 * Pairs each authentication kind with the string it is exchanged as, and byValue turns either that
 * string or the constant name back into a constant.
 */
package ua.com.cs.ifobs.mobile.core.model.enums;

public enum AuthType {
    SMS("VIRTUAL_TOKEN"),
    OTP_TOKEN("OTP_TOKEN"),
    SOFT_TOKEN("SOFT_TOKEN"),
    LOOK_UP("LOOKUP"),
    SECURE_3D("THREE_DS"),
    NONE("NONE"),
    UNKNOWN("UNKNOWN");

    public String authType;

    AuthType(String authType) {
        this.authType = authType;
    }

    /**
     * Matches the stored string or the constant name, so "VIRTUAL_TOKEN" and "SMS" both give SMS;
     * null or unmatched input gives UNKNOWN.
     */
    public static AuthType byValue(String value) {
        for (AuthType authType : values()) {
            if (authType.getAuthType().equals(value) || authType.name().equals(value)) {
                return authType;
            }
        }
        return UNKNOWN;
    }

    public String getAuthType() {
        return authType;
    }
}
