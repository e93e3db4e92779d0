package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Access level of an account as the server names it.
 */
public enum AccountAccessType implements IsSerializable {
    FULL
}
