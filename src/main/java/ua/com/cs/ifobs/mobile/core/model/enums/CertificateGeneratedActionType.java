package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * What to do after a key pair was generated.
 */
public enum CertificateGeneratedActionType implements IsSerializable {
    NOTHING, UPLOAD_CERTIFICATE
}
