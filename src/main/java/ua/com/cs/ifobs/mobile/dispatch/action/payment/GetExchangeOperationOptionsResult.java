package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetExchangeOperationOptionsResponse;

public class GetExchangeOperationOptionsResult implements Result {

    public GetExchangeOperationOptionsResponse response;

    public GetExchangeOperationOptionsResult() {
    }

    public GetExchangeOperationOptionsResult(GetExchangeOperationOptionsResponse response) {
        this.response = response;
    }

    public GetExchangeOperationOptionsResponse getResponse() {
        return response;
    }
}
