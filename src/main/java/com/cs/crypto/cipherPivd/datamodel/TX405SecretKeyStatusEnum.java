package com.cs.crypto.cipherPivd.datamodel;

import java.math.BigDecimal;

/**
 * Состояние ключа в контейнере ПИВД (значение в контейнере).
 */
public enum TX405SecretKeyStatusEnum {
    X405_CERT_STATE_OK(0);

    private final int value;

    TX405SecretKeyStatusEnum(int value) {
        this.value = value;
    }

    /** Константа по значению из контейнера, null для неизвестного значения. */
    public static TX405SecretKeyStatusEnum getByValue(BigDecimal value) {
        if (value == null) {
            return null;
        }
        for (TX405SecretKeyStatusEnum item : values()) {
            if (item.value == value.intValue()) {
                return item;
            }
        }
        return null;
    }
}
