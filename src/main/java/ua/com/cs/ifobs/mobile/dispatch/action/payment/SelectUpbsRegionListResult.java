package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsRegionListResponse;

public class SelectUpbsRegionListResult implements Result {

    public UpbsRegionListResponse response;

    public SelectUpbsRegionListResult() {
    }

    public SelectUpbsRegionListResult(UpbsRegionListResponse response) {
        this.response = response;
    }

    public UpbsRegionListResponse getResponse() {
        return response;
    }
}
