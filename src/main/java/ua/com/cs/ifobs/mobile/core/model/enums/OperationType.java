package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Side of a transfer.
 */
public enum OperationType implements IsSerializable {
    DEBIT, CREDIT
}
