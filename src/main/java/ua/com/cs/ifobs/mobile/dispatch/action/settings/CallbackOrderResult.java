package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

public class CallbackOrderResult implements Result {

    public CallbackOrderResult() {
    }
}
