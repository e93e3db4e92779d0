package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

public class UpbsSetDefaultRegionIdResult implements Result {

    public UpbsSetDefaultRegionIdResult() {
    }
}
