package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Agreement type of a legal entity deposit: a credit line deposit and its tranches.
 */
public enum JurDepositType implements IsSerializable {
    LINE_DEPOSIT("1"),
    TRANCHE_DEPOSIT("2");

    public String id;

    JurDepositType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
