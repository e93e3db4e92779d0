package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * State of a 3-D Secure check; AWAITING while the bank waits for the client.
 */
public enum Check3DsStatus implements IsSerializable {
    AWAITING, SUCCESS, FAILED
}
