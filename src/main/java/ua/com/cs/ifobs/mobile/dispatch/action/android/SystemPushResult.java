package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.Result;

public class SystemPushResult implements Result {

    public String value;

    public SystemPushResult() {
    }

    public SystemPushResult(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
