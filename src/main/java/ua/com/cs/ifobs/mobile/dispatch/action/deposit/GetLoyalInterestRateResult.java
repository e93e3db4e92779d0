package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.LoyalInterestRateResponse;

public class GetLoyalInterestRateResult implements Result {

    public LoyalInterestRateResponse response;

    public GetLoyalInterestRateResult() {
    }

    public GetLoyalInterestRateResult(LoyalInterestRateResponse response) {
        this.response = response;
    }

    public LoyalInterestRateResponse getResponse() {
        return response;
    }
}
