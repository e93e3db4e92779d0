package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetExchangeCurrencyRateResponse;

public class GetExchangeCurrencyRateListResult implements Result {

    public GetExchangeCurrencyRateResponse response;

    public GetExchangeCurrencyRateListResult() {
    }

    public GetExchangeCurrencyRateListResult(GetExchangeCurrencyRateResponse response) {
        this.response = response;
    }

    public GetExchangeCurrencyRateResponse getResponse() {
        return response;
    }
}
