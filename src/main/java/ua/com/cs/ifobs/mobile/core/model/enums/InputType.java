package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Keyboard of an input dialog. The dialogs choose the Android input type by ordinal: keep this order.
 */
public enum InputType implements IsSerializable {
    EMAIL, TEXT, NUMBER, PASSWORD, MULTILINE_TEXT, NUMBER_PASSWORD
}
