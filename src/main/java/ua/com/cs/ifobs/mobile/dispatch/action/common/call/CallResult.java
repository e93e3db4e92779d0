package ua.com.cs.ifobs.mobile.dispatch.action.common.call;

import com.gwtplatform.dispatch.shared.Result;

public class CallResult implements Result {

    public CallResult() {
    }
}
