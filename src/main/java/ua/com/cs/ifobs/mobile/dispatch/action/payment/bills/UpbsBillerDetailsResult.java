package ua.com.cs.ifobs.mobile.dispatch.action.payment.bills;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillerDetailsResponse;

public class UpbsBillerDetailsResult implements Result {

    public UpbsBillerDetailsResponse response;

    public UpbsBillerDetailsResult() {
    }

    public UpbsBillerDetailsResult(UpbsBillerDetailsResponse response) {
        this.response = response;
    }

    public UpbsBillerDetailsResponse getResponse() {
        return response;
    }
}
