package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Payment system of a card, guessed from its number.
 */
public enum CardType implements IsSerializable {
    VISA, MASTERCARD, MAESTRO, AEXPRESS, UZCARD, DINERS, DISCOVERS, JCB, UNKNOWN
}
