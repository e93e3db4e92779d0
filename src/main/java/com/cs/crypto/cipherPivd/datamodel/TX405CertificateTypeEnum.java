package com.cs.crypto.cipherPivd.datamodel;

import java.math.BigDecimal;

/**
 * Тип сертификата ПИВД (значение в контейнере).
 */
public enum TX405CertificateTypeEnum {
    cst_CertTypePod4in(1);

    private final int value;

    TX405CertificateTypeEnum(int value) {
        this.value = value;
    }

    /** Константа по значению из контейнера, null для неизвестного значения. */
    public static TX405CertificateTypeEnum getByValue(BigDecimal value) {
        if (value == null) {
            return null;
        }
        for (TX405CertificateTypeEnum item : values()) {
            if (item.value == value.intValue()) {
                return item;
            }
        }
        return null;
    }
}
