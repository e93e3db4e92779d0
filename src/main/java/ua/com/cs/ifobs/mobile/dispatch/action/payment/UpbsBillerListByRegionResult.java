package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.UpbsBillerListByRegionResponse;

public class UpbsBillerListByRegionResult implements Result {

    public UpbsBillerListByRegionResponse response;

    public UpbsBillerListByRegionResult() {
    }

    public UpbsBillerListByRegionResult(UpbsBillerListByRegionResponse response) {
        this.response = response;
    }

    public UpbsBillerListByRegionResponse getResponse() {
        return response;
    }
}
