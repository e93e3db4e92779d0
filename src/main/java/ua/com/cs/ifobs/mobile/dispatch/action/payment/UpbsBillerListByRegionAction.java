package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.UpbsBillerListByRegionRequest;

public class UpbsBillerListByRegionAction extends UnsecuredActionImpl<UpbsBillerListByRegionResult> {

    public UpbsBillerListByRegionRequest request;

    public UpbsBillerListByRegionAction() {
    }

    public UpbsBillerListByRegionAction(UpbsBillerListByRegionRequest request) {
        this.request = request;
    }

    public UpbsBillerListByRegionRequest getRequest() {
        return request;
    }

    public void setRequest(UpbsBillerListByRegionRequest request) {
        this.request = request;
    }
}
