package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Which messages a message list request selects.
 */
public enum SelectMessageDirection implements IsSerializable {
    INCOMING, OUTGOING
}
