package com.cs.crypto.cipherPivd.datamodel;

import java.math.BigDecimal;

/**
 * Класс сертификата ПИВД (значение в контейнере).
 */
public enum TX405CertificateClassEnum {
    cst_SertClassSign(1);

    private final int value;

    TX405CertificateClassEnum(int value) {
        this.value = value;
    }

    /** Константа по значению из контейнера, null для неизвестного значения. */
    public static TX405CertificateClassEnum getByValue(BigDecimal value) {
        if (value == null) {
            return null;
        }
        for (TX405CertificateClassEnum item : values()) {
            if (item.value == value.intValue()) {
                return item;
            }
        }
        return null;
    }
}
