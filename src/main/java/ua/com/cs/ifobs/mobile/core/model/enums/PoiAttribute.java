package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Attribute of a point of interest (stored by name).
 */
public enum PoiAttribute implements IsSerializable {
}
