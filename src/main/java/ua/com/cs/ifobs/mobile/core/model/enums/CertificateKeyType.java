package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Kind of the user key (read from the KeyType element by name).
 */
public enum CertificateKeyType implements IsSerializable {
    IIT, RSA, UNKNOWN
}
