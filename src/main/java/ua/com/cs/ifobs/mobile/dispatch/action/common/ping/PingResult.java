package ua.com.cs.ifobs.mobile.dispatch.action.common.ping;

import com.gwtplatform.dispatch.shared.Result;

public class PingResult implements Result {

    public PingResult() {
    }
}
