package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * How long the server keeps a push notification, in seconds.
 */
public enum PushTTLEnum implements IsSerializable {
    SAVE_TIME1M(60);

    public Integer timeValue;

    PushTTLEnum(Integer timeValue) {
        this.timeValue = timeValue;
    }

    public Integer getTimeValue() {
        return timeValue;
    }
}
