package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Who issued the user certificate; the code goes to the server.
 */
public enum CertAuthorityType implements IsSerializable {
    IFOBS(0),
    EXTERNAL(1);

    public int type;

    CertAuthorityType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Accepts the numeric code or the constant name; anything else gives null.
     */
    public static CertAuthorityType findByValue(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        for (CertAuthorityType item : values()) {
            if (item.name().equalsIgnoreCase(text) || String.valueOf(item.type).equals(text)) {
                return item;
            }
        }
        return null;
    }
}
