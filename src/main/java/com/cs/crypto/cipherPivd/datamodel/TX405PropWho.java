package com.cs.crypto.cipherPivd.datamodel;

/**
 * Владелец сертификата ПИВД.
 */
public class TX405PropWho {

    private String name;
    private int subjType;
    private String address;
    private String phoneNumber;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSubjType(int subjType) {
        this.subjType = subjType;
    }
}
