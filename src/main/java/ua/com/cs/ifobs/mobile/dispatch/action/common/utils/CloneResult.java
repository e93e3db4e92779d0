package ua.com.cs.ifobs.mobile.dispatch.action.common.utils;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.gwtplatform.dispatch.shared.Result;

public class CloneResult implements Result {

    public IsSerializable response;

    public CloneResult() {
    }

    public CloneResult(IsSerializable response) {
        this.response = response;
    }

    public IsSerializable getResponse() {
        return response;
    }
}
