package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Action performed on a document.
 */
public enum EditDocumentActionType implements IsSerializable {
    SIGN
}
