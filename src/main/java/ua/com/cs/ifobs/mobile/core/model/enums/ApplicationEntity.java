package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Kind of client the app serves; its value goes to the packet sender info.
 */
public enum ApplicationEntity implements IsSerializable {
    PRIVATE("PRIVATE");

    public String value;

    ApplicationEntity(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
