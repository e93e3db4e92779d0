package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Part of a universal transfer: the main document, the card (UPC) part and the fee.
 */
public enum DocumentKind implements IsSerializable {
    GENERAL("GENERAL"),
    UPC("UPC"),
    FEE("FEE");

    public String kind;

    DocumentKind(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }
}
