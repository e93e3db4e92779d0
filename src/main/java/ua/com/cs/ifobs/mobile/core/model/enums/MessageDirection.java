package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Direction of a message as the server writes it.
 */
public enum MessageDirection implements IsSerializable {
    CLIENT_TO_BANK("CLIENT_TO_BANK"),
    BANK_TO_CLIENT("BANK_TO_CLIENT"),
    IFOBS_ADMIN_TO_CLIENT("IFOBS_ADMIN_TO_CLIENT");

    public String direction;

    MessageDirection(String direction) {
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }
}
