package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Kind of the object a payment is made from or to.
 */
public enum PaymentDataType implements IsSerializable {
    ACCOUNT, CARD, DEPOSIT, CREDIT
}
