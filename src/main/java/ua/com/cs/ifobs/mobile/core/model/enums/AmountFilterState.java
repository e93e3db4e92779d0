package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Comparison chosen in the amount filter dialog.
 */
public enum AmountFilterState implements IsSerializable {
    MORE, MORE_EQUAL, LESS, LESS_WELL, EQUALS, RANGE
}
