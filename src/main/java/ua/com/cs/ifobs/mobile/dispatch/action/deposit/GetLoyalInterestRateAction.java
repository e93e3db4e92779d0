package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.LoyalInterestRateRequest;

public class GetLoyalInterestRateAction extends UnsecuredActionImpl<GetLoyalInterestRateResult> {

    public LoyalInterestRateRequest request;

    public GetLoyalInterestRateAction() {
    }

    public LoyalInterestRateRequest getRequest() {
        return request;
    }

    public void setRequest(LoyalInterestRateRequest request) {
        this.request = request;
    }
}
