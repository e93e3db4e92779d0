package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Unit of a deposit term.
 */
public enum MeasureType implements IsSerializable {
    DAY("DAY"),
    MONTH("MONTH"),
    YEAR("YEAR");

    public String value;

    MeasureType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Case-insensitive; null when nothing matches.
     */
    public static MeasureType findValueBy(String value) {
        if (value == null) {
            return null;
        }
        for (MeasureType item : values()) {
            if (item.value.equalsIgnoreCase(value.trim())) {
                return item;
            }
        }
        return null;
    }
}
