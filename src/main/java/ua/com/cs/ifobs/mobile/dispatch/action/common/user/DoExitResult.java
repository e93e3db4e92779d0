package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

public class DoExitResult implements Result {

    public DoExitResult() {
    }
}
