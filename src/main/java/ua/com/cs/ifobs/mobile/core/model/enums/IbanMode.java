package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * How account numbers are shown (IBAN or not); read from the IbanMode setting by name.
 */
public enum IbanMode implements IsSerializable {
}
