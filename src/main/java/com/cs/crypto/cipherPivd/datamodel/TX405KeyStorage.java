package com.cs.crypto.cipherPivd.datamodel;

/**
 * Хранилище ключей в контейнере ПИВД.
 */
public class TX405KeyStorage {

    private TX405SecretKey[] keyArray;

    public TX405SecretKey[] getKeyArray() {
        return keyArray;
    }

    public void setKeyArray(TX405SecretKey[] keyArray) {
        this.keyArray = keyArray;
    }
}
