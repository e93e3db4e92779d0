package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * State of the card lock switch.
 */
public enum CardBlockStatus implements IsSerializable {
    ENABLED, DISABLED
}
