package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * How a document is signed.
 */
public enum SignType implements IsSerializable {
    SMS("SMS");

    public String type;

    SignType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
