package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Step of a universal transfer: prepare (get) or perform (make).
 */
public enum QueryKind implements IsSerializable {
    GET_TRANSFER("GET_TRANSFER"),
    MAKE_TRANSFER("MAKE_TRANSFER");

    public String kind;

    QueryKind(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }
}
