package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetLimitCurrBuyResponse;

public class GetExchangeBuyLimitResult implements Result {

    public GetLimitCurrBuyResponse response;

    public GetExchangeBuyLimitResult() {
    }

    public GetExchangeBuyLimitResult(GetLimitCurrBuyResponse response) {
        this.response = response;
    }

    public GetLimitCurrBuyResponse getResponse() {
        return response;
    }
}
