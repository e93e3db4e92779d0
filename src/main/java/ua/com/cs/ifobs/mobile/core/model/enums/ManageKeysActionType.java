package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Choice made in the key management dialog.
 */
public enum ManageKeysActionType implements IsSerializable {
    LOAD_CERTIFICATE, UPLOAD_CERTIFICATE
}
