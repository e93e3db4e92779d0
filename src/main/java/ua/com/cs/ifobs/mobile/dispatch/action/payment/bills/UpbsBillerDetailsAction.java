package ua.com.cs.ifobs.mobile.dispatch.action.payment.bills;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillerDetailsRequest;

public class UpbsBillerDetailsAction extends UnsecuredActionImpl<UpbsBillerDetailsResult> {

    public UpbsBillerDetailsRequest request;

    public UpbsBillerDetailsAction() {
    }

    public UpbsBillerDetailsAction(UpbsBillerDetailsRequest request) {
        this.request = request;
    }

    public UpbsBillerDetailsRequest getRequest() {
        return request;
    }

    public void setRequest(UpbsBillerDetailsRequest request) {
        this.request = request;
    }
}
