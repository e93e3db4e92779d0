package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange.CurrencyExchangeOrderCurrencyListResponse;

public class SelectExchangeOrderCurrencyListResult implements Result {

    public CurrencyExchangeOrderCurrencyListResponse response;

    public SelectExchangeOrderCurrencyListResult() {
    }

    public SelectExchangeOrderCurrencyListResult(CurrencyExchangeOrderCurrencyListResponse response) {
        this.response = response;
    }

    public CurrencyExchangeOrderCurrencyListResponse getResponse() {
        return response;
    }
}
