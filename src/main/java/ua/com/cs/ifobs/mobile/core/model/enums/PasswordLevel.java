package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Complexity rules of a password; the level code is what IfobsSecurity.isComplexPassword checks.
 */
public enum PasswordLevel implements IsSerializable {
    PASSWORD_NO_VALIDATION(0),
    PASSWORD_LOW_SECURITY(1),
    PASSWORD_MEDIUM_SECURITY(2),
    PASSWORD_HIGH_SECURITY(3);

    public int level;

    PasswordLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Accepts the numeric level or the constant name; null when nothing matches.
     */
    public static PasswordLevel findByValue(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        for (PasswordLevel item : values()) {
            if (String.valueOf(item.level).equals(text) || item.name().equals(text)) {
                return item;
            }
        }
        return null;
    }
}
