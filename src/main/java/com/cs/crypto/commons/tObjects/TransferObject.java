package com.cs.crypto.commons.tObjects;

import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.IOHelper;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Объект передачи данных между криптером, апплетом и сервером: тип, данные, пользователь и
 * дополнительные свойства. Передается в сериализованном виде (toByteArray / IOHelper.bytesToObject).
 */
public class TransferObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public TOType type;
    public byte[] data;
    public String userId;
    public byte[] time_stamp;
    public HashMap<String, Object> properties = new HashMap<String, Object>();

    public TransferObject() {
    }

    public TransferObject(TOType type) {
        this.type = type;
    }

    public TransferObject(TOType type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public void addProperty(String name, Object value) {
        properties.put(name, value);
    }

    public byte[] getData() {
        return data;
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public TOType getType() {
        return type;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setTime_stamp(byte[] time_stamp) {
        this.time_stamp = time_stamp;
    }

    public void setType(TOType type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Сериализованный объект. */
    public byte[] toByteArray() throws CryptoException {
        return IOHelper.objectToBytes(this);
    }
}
