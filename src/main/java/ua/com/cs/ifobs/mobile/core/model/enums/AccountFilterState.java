package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Account list filter sent as the request status (by name).
 */
public enum AccountFilterState implements IsSerializable {
    ACTIVE, ALL
}
