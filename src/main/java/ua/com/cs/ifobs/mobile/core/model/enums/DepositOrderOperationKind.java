package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Operation of a deposit order; OPEN (ordinal 0) opens a deposit.
 */
public enum DepositOrderOperationKind implements IsSerializable {
    OPEN("OPEN");

    public String kind;

    DepositOrderOperationKind(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }

    /**
     * Null when no constant has the given kind.
     */
    public static DepositOrderOperationKind findByKind(String kind) {
        for (DepositOrderOperationKind item : values()) {
            if (item.kind.equals(kind)) {
                return item;
            }
        }
        return null;
    }
}
