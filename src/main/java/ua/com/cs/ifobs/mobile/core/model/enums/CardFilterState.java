package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Card list filter sent as the request state (by name).
 */
public enum CardFilterState implements IsSerializable {
    ACTIVE, ALL
}
