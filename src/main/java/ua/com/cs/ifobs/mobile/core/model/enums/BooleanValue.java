package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Yes/no flag as the server writes it (the value equals the name).
 */
public enum BooleanValue implements IsSerializable {
    YES("YES"),
    NO("NO");

    public String value;

    BooleanValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
