package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Name of a utility payment (UPBS) attribute.
 */
public enum UpbsAttributeName implements IsSerializable {
    AMOUNT("AMOUNT");

    public String name;

    UpbsAttributeName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
