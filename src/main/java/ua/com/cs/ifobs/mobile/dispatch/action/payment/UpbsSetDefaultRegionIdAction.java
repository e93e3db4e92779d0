package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsSetDefaultRegionIdRequest;

public class UpbsSetDefaultRegionIdAction extends UnsecuredActionImpl<UpbsSetDefaultRegionIdResult> {

    public UpbsSetDefaultRegionIdRequest request;

    public UpbsSetDefaultRegionIdAction() {
    }

    public UpbsSetDefaultRegionIdAction(UpbsSetDefaultRegionIdRequest request) {
        this.request = request;
    }

    public UpbsSetDefaultRegionIdRequest getRequest() {
        return request;
    }

    public void setRequest(UpbsSetDefaultRegionIdRequest request) {
        this.request = request;
    }
}
