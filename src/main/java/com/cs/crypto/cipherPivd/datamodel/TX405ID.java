package com.cs.crypto.cipherPivd.datamodel;

/**
 * Идентификатор объекта контейнера ПИВД: источник и собственный идентификатор.
 */
public class TX405ID {

    private String sorceId;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSorceId(String sorceId) {
        this.sorceId = sorceId;
    }
}
