package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetCurrencyExchangePairsResponse;

public class GetCurrencyExchangePairsResult implements Result {

    public GetCurrencyExchangePairsResponse response;

    public GetCurrencyExchangePairsResult() {
    }

    public GetCurrencyExchangePairsResult(GetCurrencyExchangePairsResponse response) {
        this.response = response;
    }

    public GetCurrencyExchangePairsResponse getResponse() {
        return response;
    }
}
