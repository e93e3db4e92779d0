package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.Result;

public class ShareRequisitesResult implements Result {

    public ShareRequisitesResult() {
    }
}
