package ua.com.cs.ifobs.mobile.dispatch.action.common.logger;

import com.gwtplatform.dispatch.shared.Result;

public class ErrorLogResult implements Result {

    public ErrorLogResult() {
    }
}
