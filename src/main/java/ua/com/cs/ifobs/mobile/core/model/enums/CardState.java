package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Front status of a card.
 */
public enum CardState implements IsSerializable {
    ACTIVE, BLOCKED, UNKNOWN
}
