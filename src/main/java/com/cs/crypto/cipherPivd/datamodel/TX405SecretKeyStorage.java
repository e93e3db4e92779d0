package com.cs.crypto.cipherPivd.datamodel;

/**
 * Контейнер личных ключей ПИВД.
 */
public class TX405SecretKeyStorage {

    private int version;
    private TX405KeyStorage[] rootStorageArray;

    public TX405KeyStorage[] getRootStorageArray() {
        return rootStorageArray;
    }

    public void setRootStorageArray(TX405KeyStorage[] rootStorageArray) {
        this.rootStorageArray = rootStorageArray;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
