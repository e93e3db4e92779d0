package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Kind of a point of interest on the map.
 */
public enum PoiType implements IsSerializable {
    ATM("atm"),
    BRANCH("branch"),
    UNKNOWN("unknown");

    public String xmlType;

    PoiType(String xmlType) {
        this.xmlType = xmlType;
    }

    public String getXmlType() {
        return xmlType;
    }

    /**
     * By constant name; UNKNOWN for null or an unknown name.
     */
    public static PoiType fromString(String name) {
        for (PoiType item : values()) {
            if (item.name().equals(name)) {
                return item;
            }
        }
        return UNKNOWN;
    }

    /**
     * By the type written in the markers XML (case-insensitive); UNKNOWN when nothing matches.
     */
    public static PoiType getFromXMLType(String xmlType) {
        for (PoiType item : values()) {
            if (item.xmlType.equalsIgnoreCase(xmlType)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
