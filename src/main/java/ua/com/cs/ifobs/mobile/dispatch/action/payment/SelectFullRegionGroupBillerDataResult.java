package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectFullRegionGroupBillerDataResponse;

public class SelectFullRegionGroupBillerDataResult implements Result {

    public SelectFullRegionGroupBillerDataResponse response;

    public SelectFullRegionGroupBillerDataResult() {
    }

    public SelectFullRegionGroupBillerDataResult(SelectFullRegionGroupBillerDataResponse response) {
        this.response = response;
    }

    public SelectFullRegionGroupBillerDataResponse getResponse() {
        return response;
    }
}
