package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Choice made in the password expiry dialog.
 */
public enum PasswordExpiresActionType implements IsSerializable {
    CHANGE, LATER, DISCARD
}
