/*
 * Document filter states that GWT RPC and Java serialization can carry, each with an integer code.
 * The four specific states use distinct powers of two from 256 to 2048, and ALL uses 0.
 */
package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.io.Serializable;

public enum DocumentFilterState implements Serializable, IsSerializable {

    ATTENTION(256),
    IN_PROCESS(512),
    SUCCESS(1024),
    ERROR(2048),
    ALL(0);

    public int code;

    DocumentFilterState(int code) {
        this.code = code;
    }

    /**
     * Linear scan over values(); an unmatched code such as 3 throws IllegalArgumentException
     * instead of returning null.
     */
    static public DocumentFilterState getByCode(int code) {
        for (DocumentFilterState operationState : DocumentFilterState.values()) {
            if (operationState.getCode() == code) {
                return operationState;
            }
        }
        throw new IllegalArgumentException("No DocumentFilterState for " + code);
    }

    public int getCode() {
        return code;
    }
}
