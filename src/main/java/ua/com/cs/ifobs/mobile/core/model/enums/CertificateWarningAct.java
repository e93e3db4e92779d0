package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Choice made in the certificate warning dialog.
 */
public enum CertificateWarningAct implements IsSerializable {
    KEYS_MANAGING, CREATE_WITHOUT_SIGN, CANCEL
}
