package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Whose point of interest it is.
 */
public enum PoiOwnership implements IsSerializable {
    OWN, PARTNER
}
