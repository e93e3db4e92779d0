package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectFullRegionGroupBillerDataRequest;

public class SelectFullRegionGroupBillerDataAction extends UnsecuredActionImpl<SelectFullRegionGroupBillerDataResult> {

    public SelectFullRegionGroupBillerDataRequest request;

    public SelectFullRegionGroupBillerDataAction() {
    }

    public SelectFullRegionGroupBillerDataAction(SelectFullRegionGroupBillerDataRequest request) {
        this.request = request;
    }

    public SelectFullRegionGroupBillerDataRequest getRequest() {
        return request;
    }

    public void setRequest(SelectFullRegionGroupBillerDataRequest request) {
        this.request = request;
    }
}
