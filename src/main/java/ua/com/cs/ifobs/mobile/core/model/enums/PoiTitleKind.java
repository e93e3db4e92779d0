package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Kind of a point of interest title line. PoiTitleAdapter picks the label by ordinal: keep this order.
 */
public enum PoiTitleKind implements IsSerializable {
    NAME("NAME"),
    ADDRESS("ADDRESS"),
    PHONES("PHONES"),
    DESCRIPTION("DESCRIPTION"),
    UNKNOWN("UNKNOWN");

    public String kind;

    PoiTitleKind(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }

    /**
     * Case-insensitive; UNKNOWN when nothing matches.
     */
    public static PoiTitleKind findByName(String name) {
        for (PoiTitleKind item : values()) {
            if (item.kind.equalsIgnoreCase(name)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
