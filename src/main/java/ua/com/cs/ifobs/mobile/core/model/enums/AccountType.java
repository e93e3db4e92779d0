package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Account type as the server names it.
 */
public enum AccountType implements IsSerializable {
    CARD
}
